/*
 * Handles the reply to a shelf book deletion: status 1 logs a delete_shelf event with the book id,
 * and any other status shows an error on the view if one exists.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.GeneralResponse;
import com.teltavik.reader.ui.bookshelf.model.LocalBook;

public class ShelfDeleteCallback implements Consumer<GeneralResponse.GeneralResp> {
    public final BookShelfSyncPresenter shelfHolder;
    public final ShelfBook book;

    public ShelfDeleteCallback(BookShelfSyncPresenter shelfHolder, ShelfBook book) {
        this.shelfHolder = shelfHolder;
        this.book = book;
    }

    @Override
    public void accept(GeneralResponse.GeneralResp response) {
        if (response.getStatus() == 1) {
            // Uses the page the view builds from the book when a view exists, otherwise the book
            // itself.
            ShelfBook toRemove = shelfHolder.getView() != null ? shelfHolder.getView().createPage(book) : book;
            // Type 0 is a local book whose files are deleted as well.
            if (toRemove.getType() == 0) {
                ((LocalBook) toRemove).deleteAll();
            }
            Analytics.getInstance().logEvent("delete_shelf", "" + toRemove.getBookId());
        } else if (null != shelfHolder.getView()) {
            shelfHolder.getView().showError(null, true, response.getStatus());
        }
    }
}
