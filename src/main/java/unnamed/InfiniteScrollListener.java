/*
 * Watches a RecyclerView and calls the fragment's loadMoreIfNeeded when scrolling stops near the
 * end. This only happens under a LinearLayoutManager; other layout managers are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.ui.base.BaseListFragment;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final BaseListFragment fragment;

    public InfiniteScrollListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Once scrolling stops within two items of the end, ask the fragment for more.
        if (i == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // The +2 widens the trigger. With 20 items, a last fully visible index of 17 gives
                // 19 and fires, while 16 gives 18 and does not. When no item is fully visible, the
                // index is -1, which gives 1.
                int lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() + 2;
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                // The itemCount check skips empty lists, where 1 >= 0 would otherwise fire.
                if (itemCount > 0 && lastPosition >= itemCount) {
                    this.fragment.loadMoreIfNeeded();
                }
            }
        }
    }
}
