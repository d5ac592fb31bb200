/*
 * Callbacks a bookshelf screen gets from its presenter: pages of ShelfBook, loading and error
 * states, retry and the read task.
 */
package unnamed;

import com.teltavik.source.bean.ReadTaskInfo;

import java.util.List;

public interface BookShelfView extends BaseView {
    void showPages(List<ShelfBook> pages);

    ShelfBook createPage(ShelfBook last);

    void onRetry();

    void showReadTask(ReadTaskInfo.Resp resp);

    void showError(Throwable error, boolean loadingMore, int index);

    void showLoading(boolean isFirst);
}
