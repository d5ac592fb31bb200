/*
 * Callbacks a presenter uses to push a book's details, loading and favourite state, status codes
 * and chapter list to its screen.
 */
package unnamed;

import com.teltavik.source.bean.BookDetailsInfo;

import java.util.List;

public interface BookDetailView extends BaseView {
    void showDetail(BookDetailsInfo.Resp response, boolean isCollected);

    void setLoading(boolean isLoading);

    void setFavorite(boolean success, int status);

    void showStatus(int status);

    void showChapters(List<ProgressItem> chapters);

}
