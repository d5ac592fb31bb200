package unnamed;

import com.teltavik.protobuf.jprotos.GeneralResponse;
import com.teltavik.reader.ui.bookshelf.model.LocalBook;

public class ShelfDeleteCallback implements Observer<GeneralResponse.GeneralResp> {
    public final ListLoader shelfHolder;
    public final ViewState book;

    public ShelfDeleteCallback(ListLoader shelfHolder, ViewState book) {
        this.shelfHolder = shelfHolder;
        this.book = book;
    }

    @Override
    public void onResponse(GeneralResponse.GeneralResp response) {
        // Status 1 counts as success. Any other status is shown only while a view is still
        // attached.
        if (response.getStatus() == 1) {
            // The removed entry is used for the type check and for the logged book id.
            ViewState toRemove = shelfHolder.getView().removeBook(book);
            // Type 0 is a local book whose files are deleted as well.
            if (toRemove.getType() == 0) {
                ((LocalBook) toRemove).deleteAll();
            }
            EventTracker.getInstance().logEvent("delete_shelf", "" + toRemove.getBookId());
        } else if (null != shelfHolder.getView()) {
            shelfHolder.getView().showResult(null, true, response.getStatus());
        }
    }
}
