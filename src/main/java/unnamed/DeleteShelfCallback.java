package unnamed;

import com.teltavik.protobuf.jprotos.GeneralResponse;

public class DeleteShelfCallback implements Observer<GeneralResponse.GeneralResp> {

    public final BookDetailsPresenter presenter;

    public DeleteShelfCallback(BookDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Status 1 means the delete succeeded: the details flag is cleared, the view shows state 2,
     * the event is posted, and the book is removed locally and logged. Any other status shows
     * state 3. The view may be null.
     */
    @Override
    public void onResponse(GeneralResponse.GeneralResp generalResp) {
        if (generalResp.getStatus() == 1) {
            if (BookDetailsPresenter.getDetails(presenter) != null) {
                BookDetailsPresenter.getDetails(presenter).setAddBook(false);
            }
            if (presenter.getView() != null) {
                presenter.getView().setShelfState(2);
            }
            EventBus.getDefault().postWithTag(false, "add_to_library");
            BookshelfManager.getInstance().removeBook(BookDetailsPresenter.getBookId(presenter));
            Analytics.getInstance().logEvent("delete_shelf", BookDetailsPresenter.getBookId(presenter)+"");
        } else {
            if (presenter.getView() != null) {
                presenter.getView().setShelfState(3);
            }
        }
    }

}
