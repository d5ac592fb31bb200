package unnamed;

import com.teltavik.source.bean.Message;

/*
 * MessageResponseHandler
 * Response handler that notifies the view upon the reception of a set of messages.
 */
public class MessageResponseHandler implements Consumer<Message.Resp> {
    public final UserCenterPresenter presenter;

    public MessageResponseHandler(UserCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Message.Resp response) {
        if (response.status == 1 && presenter.getView() != null) {
            ((MessageListCallback) presenter.getView()).onMessagesLoaded(response.msgs);
        }
    }
}
