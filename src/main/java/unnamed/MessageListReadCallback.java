/*
 * Handles a message-read response: only status 1 makes the attached view show its empty state; any
 * other status does nothing.
 */
package unnamed;

import unnamed.DataPresenter;

import com.teltavik.source.bean.MessageRead;

public class MessageListReadCallback implements Consumer<MessageRead.Resp> {
    public final DataPresenter presenter;

    public MessageListReadCallback(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(MessageRead.Resp resp) {
        if (resp.status == 1) {
            if (presenter.getView() != null) {
                presenter.getView().showEmptyState();
            }
        }
    }
}
