/*
 * Applies the server reply to removing a book from the shelf for a BookDetailsPresenter. Status 1
 * clears the details' added flag and shows view status 2. It then posts false under
 * "add_to_library", removes the book from BookshelfManager and logs "delete_shelf". Any other
 * status shows view status 3.
 */
package unnamed;

import rx.functions.Action1;

import com.teltavik.protobuf.jprotos.GeneralResponse;

public class DeleteShelfCallback implements Action1<GeneralResponse.GeneralResp> {

    public final BookDetailsPresenter presenter;

    public DeleteShelfCallback(BookDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(GeneralResponse.GeneralResp generalResp) {
        if (generalResp.getStatus() == 1) {
            // Details and view are each checked for null, since either may be absent when the
            // reply arrives.
            if (presenter.details != null) {
                presenter.details.setAddBook(false);
            }
            if (presenter.getView() != null) {
                presenter.getView().showStatus(2);
            }
            EventBus.getDefault().postWithTag(false, "add_to_library");
            BookshelfManager.getInstance().removeBook(presenter.bookId);
            Analytics.getInstance().logEvent("delete_shelf", presenter.bookId+"");
        } else {
            if (presenter.getView() != null) {
                presenter.getView().showStatus(3);
            }
        }
    }

}
