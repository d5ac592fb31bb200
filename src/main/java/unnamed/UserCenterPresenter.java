package unnamed;

import com.teltavik.source.bean.Message;
import com.teltavik.reader.ui.user.model.UserProfile;

/**
 * Loads the signed-in user's messages (api/msg) for the account tab. The list also goes out as
 * "onReceiveSysMsg", which drives the unread badge.
 */
public class UserCenterPresenter extends RxPresenter<MessageListCallback> {

    public void loadMessages() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        Message.Req req = new Message.Req(profile.getUserId(), 0, 20, 1);
        getSubscriptions().add(domainService.getMessages(req)
                .compose(this.<Message.Resp>getTransformer())
                .doOnNext(resp -> {
                    if (resp != null && resp.status == 1) {
                        EventBus.getDefault().postWithTag(resp.msgs, "onReceiveSysMsg");
                    }
                })
                .subscribe(new MessageResponseHandler(this), Analytics::logError));
    }
}
