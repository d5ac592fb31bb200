/*
 * Watches a tag list's scroll state. When scrolling stops with the last item visible, it calls
 * setName on the fragment's presenter with the fragment's tagName.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.tags.TagsFragment;

public class TagsScrollListener extends RecyclerView.OnScrollListener {
    public final TagsFragment fragment;

    public TagsScrollListener(TagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int state) {
        super.onScrollStateChanged(rv, state);
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        int visibleChildCount = lm.getChildCount();
        int totalItemCount = lm.getItemCount();
        // The cast assumes the list uses a LinearLayoutManager.
        int firstVisibleItemPosition = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        // State 0 is the idle state. For example, first visible item 17 with 3 children shown out
        // of 20 items gives 20 >= 20, so the call fires; a position of -1, meaning nothing is
        // visible, is excluded.
        if (state == 0 && visibleChildCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            this.fragment.getPresenter().setName(this.fragment.tagName);
        }
    }
}
