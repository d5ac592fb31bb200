/*
 * Asks the message fragment's presenter to refresh when the list stops scrolling with its last
 * item in view. It works as a load-more trigger.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.ui.messages.MessageFragment;

public class MessageScrollListener extends RecyclerView.OnScrollListener {

    public final MessageFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public MessageScrollListener(MessageFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // The cast requires a LinearLayoutManager; any other layout manager makes this throw on
        // each scroll-state change.
        int firstVisibleItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

        // state 0 is idle: load more once scrolling stops at the end of the list
        if ((newState == 0) && (visibleItemCount + firstVisibleItemPos >= totalItemCount) && firstVisibleItemPos >= 0) {
            // Example: 8 visible children starting at position 12 of 20 items gives 8 + 12 = 20 >=
            // 20 and triggers a refresh. A first position of -1 (no visible item) is rejected by
            // the last check.
            fragment.getPresenter().refresh();
        }
    }
}
