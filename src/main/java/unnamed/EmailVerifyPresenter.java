/*
 * Drives email verification for a view. It sends the verification email, then checks the verified
 * status either once or by polling every 10 seconds. Status 1 from the status check stops any
 * polling and calls showLoading. The one-shot requests are added to the shared subscription set,
 * while the polling subscription is held separately in pendingSubscription, so stopPolling can
 * cancel it on its own and setUserVisible always cancels it.
 */
package unnamed;

import com.teltavik.source.bean.EmailIsVerifyInfo;
import com.teltavik.source.bean.EmailVerifyInfo;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class EmailVerifyPresenter extends RxPresenter<ViewCallback> {

    /**
     * Polling handle; null or unsubscribed means no poll is running, which is the only state in
     * which startPolling starts a new one.
     */
    public Subscription pendingSubscription;

    /**
     * Status 1 hides loading and any other status goes to showMessage; a failed request reports -1.
     */
    public void sendVerifyEmail(String email, long userId) {
        EmailVerifyInfo.Req req = new EmailVerifyInfo.Req(email, userId);
        getSubscriptions().add(domainService
                .emailVerify(req)
                .compose(getTransformer())
                .subscribe(resp -> {
                    if (resp.status == 1) {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    } else {
                        if (getView() != null) {
                            getView().showMessage(resp.status);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().showMessage(-1);
                    }
                })
        );
    }

    /**
     * 启动认证检查轮询（10秒定时检查邮箱验证状态）
     */
    public void startPolling(String email, long userId) {
        if (pendingSubscription != null && !pendingSubscription.isUnsubscribed()) {
            // 已有轮询任务在运行，不重复启动
            return;
        }

        // The first check fires 10 seconds after subscribing, not immediately; each tick issues a
        // fresh status request and runs until status 1 or an error.
        pendingSubscription =
                Observable
                        .interval(10L, TimeUnit.SECONDS)
                        .flatMap(tick -> requestEmailIsVerify(email, userId))  // 定时器触发时调用认证接口
                        .compose(getTransformer())
                        .subscribe(resp -> {
                            if (resp.status == 1) {
                                // 认证成功，取消轮询
                                stopPolling();
                                if (getView() != null) {
                                    getView().showLoading();
                                }
                            }
                        }, e -> {
                            if (getView() != null) {
                                getView().showMessage(-1);
                            }
                        });
    }

    /**
     * 停止轮询任务
     */
    public void stopPolling() {
        // Nulling the field after unsubscribing lets a later startPolling start a fresh poll.
        if (pendingSubscription != null && !pendingSubscription.isUnsubscribed()) {
            pendingSubscription.unsubscribe();
            pendingSubscription = null;
        }
    }

    /**
     * Builds a fresh request on each call, so every polling tick queries the current status rather
     * than reusing a response.
     */
    public final Observable<EmailIsVerifyInfo.Resp> requestEmailIsVerify(String email, long userId) {
        EmailIsVerifyInfo.Req req = new EmailIsVerifyInfo.Req(email, userId);
        return domainService.emailIsVerify(req);
    }

    /**
     * One-shot version of the polling check with the same outcome handling; it also stops a
     * running poll on success.
     */
    public void verifyEmailStatus(String email, long userId) {
        getSubscriptions().add(requestEmailIsVerify(email, userId)
                .compose(getTransformer())
                .subscribe(resp -> {
                    if (resp.status == 1) {
                        // 认证成功，取消轮询
                        stopPolling();

                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().showMessage(-1);
                    }
                })
        );
    }

    @Override
    public void setUserVisible(boolean visible) {
        // Polling is cancelled on any visibility change, shown or hidden, before the base class
        // handles it.
        stopPolling();
        super.setUserVisible(visible);
    }
}
