package unnamed;

import com.teltavik.source.bean.ReadTaskInfo;

import java.util.List;

/**
 * Contract a presenter uses to show pages, loading state, read tasks and errors.
 */
public interface ReaderView2 extends BaseView {
    void showPages(List<BookInfo3> pages);

    BookInfo3 createPage(BookInfo3 last);

    void onRetry();

    void showReadTask(ReadTaskInfo.Resp resp);

    void showError(Throwable error, boolean loadingMore, int index);

    void showLoading(boolean isFirst);
}
