/*
 * Routes a response: status 1 goes to DataPresenter.applyResponse, and any other status makes an
 * attached view show an error with no message.
 */
package unnamed;

import unnamed.DataPresenter;

import com.teltavik.source.bean.Message;

public class ResponseDataHandler implements Consumer<Message.Resp> {
    public final DataPresenter presenter;

    public ResponseDataHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Message.Resp resp) {
        if (resp.status == 1) {
            DataPresenter.applyResponse(presenter, resp);
        } else if (this.presenter.getView() != null) {
            this.presenter.getView().showError(null, false);
        }
    }
}
