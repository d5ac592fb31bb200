/*
 * Merges a bookshelf response into a shared list of remote books, then releases the presenter's
 * latch. A response is used only when its status is 1 and its book list is non-empty. Otherwise,
 * or on any exception, the presenter is told of the error. The latch is counted down on every
 * path, so a thread waiting on it resumes after each call.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.book.BookShelfResponse;

import java.util.ArrayList;
import java.util.List;

public class BookShelfCallback implements Consumer<BookShelfResponse.BookShelfResp> {

    public final BookShelfSyncPresenter owner;
    public final ArrayList books;

    public BookShelfCallback(BookShelfSyncPresenter owner, ArrayList books) {
        this.owner = owner;
        this.books = books;
    }

    @Override
    public void accept(BookShelfResponse.BookShelfResp response) {
        try {
            List<BookShelfResponse.BookInfo> infoList = response.getBooksList();
            if (response.getStatus() != 1 || infoList == null || infoList.isEmpty()) {
                BookShelfSyncPresenter.callPostError(owner, null, true,
                                                   response.getStatus());
                return;
            }

            for (BookShelfResponse.BookInfo info : response.getBooksList()) {
                RemoteBook book = new RemoteBook(info.getBookId(), info.getTitle(),
                                                                 info.getImgUrl(),
                                                                 info.getType());
                // Books the list already holds, by RemoteBook equality, are skipped, so repeated
                // responses add no duplicates.
                if (!books.contains(book)) {
                    books.add(book);
                }
            }
        } catch (Exception e) {
            // The -1 stands in the status slot because no response status is known here.
            BookShelfSyncPresenter.callPostError(owner, e, true, -1);
        } finally {
            owner.latch.countDown();
        }
    }
}
