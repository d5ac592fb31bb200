/*
 * When the top carousel settles on a page, binds that page's book into the header.
 */
package unnamed;

import com.teltavik.reader.ui.main.model.TopViewAdapter;
import com.teltavik.reader.view.AutoScrollRecyclerView;

/**
 * Shows the book of the carousel page that became current in the top-book header.
 */
public class TopViewScrollListener implements AutoScrollRecyclerView.ScrollListener {
    public final TopViewAdapter adapter;

    public TopViewScrollListener(TopViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageChanged(int state, int position) {
        // The adapter maps the carousel position to a data index; a negative result means no item,
        // and the header is left as it was.
        int realPosition = adapter.getRealPosition(position);
        if (realPosition >= 0) {
            adapter.itemBinder.bind(adapter.getData().get(realPosition));
        }
    }

    @Override
    public void onPageScrolled(int left, int top, int position) {
    }
}
