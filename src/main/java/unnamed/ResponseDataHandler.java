package unnamed;

import com.teltavik.source.bean.Message;

public class ResponseDataHandler implements ErrorConsumer5<Message.Resp> {
    public final MessageListPresenter presenter;

    public ResponseDataHandler(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Message.Resp resp) {
        // Only status 1 is applied. Any other status clears the list with null data, and only if a
        // view is attached.
        if (resp.status == 1) {
            MessageListPresenter.applyResponse(presenter, resp);
        } else if (this.presenter.getView() != null) {
            this.presenter.getView().showData(null, false);
        }
    }
}
