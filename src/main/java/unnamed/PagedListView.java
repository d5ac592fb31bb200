/*
 * View callbacks for a list loaded in pages: item batches, an empty state, and errors with retry
 * and reset flags.
 */
package unnamed;

import java.util.List;

/**
 * 分页列表页view接口.
 *
 */
public interface PagedListView<D> extends BaseView{
    void showItems(List<D> items);
    void showItems(List<D> items, boolean last);
    void showEmpty();
    void showError(Throwable error, boolean showRetry, boolean reset);
}
