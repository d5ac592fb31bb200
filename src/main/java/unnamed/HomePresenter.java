/*
 * Fetches the home tab's data through domainService and hands it to HomeView. setRefreshing starts
 * the home and notify requests on every call, and the pop-up message request only when the user
 * did not start the refresh. Each subscription is added to the presenter's subscriptions, and each
 * callback checks for a detached view first.
 */
package unnamed;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.HomeNotifyInfo;
import com.teltavik.source.bean.HomesInfo;
import com.teltavik.source.bean.Message;

/**
 * Loads the home sections (home/api/index), the notify strip (home/api/notify) and the newest
 * pop-up message (api/msg) for HomeFragment.
 */
public class HomePresenter extends RxPresenter<HomeView> implements RefreshablePresenter<HomeView> {
    /** Status of home/api/index when the access_token sent is no longer accepted. */
    public static final int STATUS_TOKEN_INVALID = 3;

    @Override
    public void setRefreshing(boolean fromUser) {
        loadHome(fromUser);
        loadNotifies();
        // Only loads the user did not start ask for the pop-up message, so a pull-to-refresh does
        // not request it again.
        if (!fromUser) {
            loadMessage();
        }
    }

    public void loadHome(boolean fromUser) {
        getSubscriptions().add(domainService.getHomeInfo(new HomesInfo.Req(), SessionManager.getInstance().getToken())
                .compose(this.<HomesInfo.Resp>getTransformer())
                .subscribe(resp -> {
                    if (getView() == null) {
                        return;
                    }
                    // An invalid token opens re-login, yet the response still goes to showHomeData
                    // below, so the view gets both calls.
                    if (resp != null && resp.status == STATUS_TOKEN_INVALID) {
                        getView().openReLogin();
                    }
                    getView().showHomeData(resp, fromUser);
                }, e -> {
                    if (getView() != null) {
                        getView().onLoadError(e, fromUser);
                    }
                }));
    }

    public void loadNotifies() {
        getSubscriptions().add(domainService.getHomeNotify(new HomeNotifyInfo.Req())
                .compose(this.<HomeNotifyInfo.Resp>getTransformer())
                .subscribe(resp -> {
                    // A null response is skipped; errors go to Analytics.logError and the view
                    // gets no error callback.
                    if (getView() != null && resp != null) {
                        getView().showNotifies(resp.data);
                    }
                }, Analytics::logError));
    }

    /**
     * Asks for one pop-up message (show type 2); an unread one is shown over the home tab.
     */
    public void loadMessage() {
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        // With no signed-in profile, the request is sent with user id 0.
        long userId = profile == null ? 0 : profile.getUserId();
        getSubscriptions().add(domainService.getMessages(new Message.Req(userId, 0, 1, Message.SHOW_TYPE_WIN))
                .compose(this.<Message.Resp>getTransformer())
                .subscribe(resp -> {
                    if (getView() == null || resp == null || resp.msgs == null || resp.msgs.isEmpty()) {
                        return;
                    }
                    Message.Resp.MsgsBean msg = resp.msgs.get(0);
                    // The message is shown only when it is unread and its show type is the window
                    // type, checked on the response itself.
                    if (!msg.bread && msg.showType == Message.SHOW_TYPE_WIN) {
                        getView().loadBanner(msg);
                    }
                }, Analytics::logError));
    }
}
