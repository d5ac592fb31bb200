/*
 * Signs a user in and routes the server's answer. Both login entry points build one UserLoginReq,
 * and submit sends it through repository.signIn. The call runs on the io scheduler and its result
 * comes back on the main thread. onSignIn then branches on the response status, and every branch
 * ends by reporting that status to the view. Failures go to a LoginErrorHandler that is given the
 * same request. pendingRequest is the only state kept between calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.teltavik.protobuf.jprotos.user.UserInfo;
import com.teltavik.protobuf.jprotos.user.UserLoginRequest;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;
import com.teltavik.reader.ui.user.model.UserProfile;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs in through api/signin with an account and password (type 1) or with a kit's token. Status 1
 * stores the session, 1041 (e-mail not verified) keeps the request for retryPendingLogin.
 */
public class LoginPresenterImpl extends LoginPresenter<ReaderCallback> {
    public final Context context;
    /**
     * Set only by onSignIn on status 1041 and cleared only on status 1, so any other status leaves
     * an earlier pending request in place.
     */
    public UserLoginRequest.UserLoginReq pendingRequest;

    public LoginPresenterImpl(Context context) {
        this.context = context;
    }

    /**
     * A failed kit login also signs out of that kit, so its next login starts afresh.
     */
    public static void forwardLogout(LoginPresenterImpl presenter, int loginType) {
        // Type 1 is the account login that loginWithAccount builds; every other type counts as a
        // kit login.
        if (loginType != 1) {
            LoginManager.getInstance().logout();
        }
    }

    @Override
    public void loginWithAccount(String account, String password) {
        submit(UserLoginRequest.UserLoginReq.newBuilder()
                .setLoginType(1)
                .setAccount(account)
                .setPassword(password)
                .build());
    }

    @Override
    public void login(int type, String token, String email, String name, String avatar, String openId) {
        UserLoginRequest.UserLoginReq.Builder builder = UserLoginRequest.UserLoginReq.newBuilder()
                .setLoginType(type);
        // Only non-null values are set, because generated protobuf setters throw on null; the
        // kit's e-mail goes into the account field.
        if (email != null) builder.setAccount(email);
        if (token != null) builder.setToken(token);
        if (openId != null) builder.setOpenId(openId);
        if (name != null) builder.setNick(name);
        if (avatar != null) builder.setAvatar(avatar);
        submit(builder.build());
    }

    @Override
    public void retryPendingLogin() {
        // Does nothing when no request is pending, for example after a status 1 answer cleared it.
        if (pendingRequest != null) {
            submit(pendingRequest);
        }
    }

    public final void submit(UserLoginRequest.UserLoginReq request) {
        if (getView() != null) {
            // The view is told before the request is subscribed, so this also runs when the
            // request later fails.
            getView().onFinished();
        }
        // The request is captured by both handlers, so each of them knows the login type of the
        // attempt it answers.
        getSubscriptions().add(repository.signIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onSignIn(request, resp), new LoginErrorHandler(this, request)::accept));
    }

    public final void onSignIn(UserLoginRequest.UserLoginReq request, UserRegResponse.UserRegResp resp) {
        // A null response counts as status -1. It goes to the failure branch, which for a kit
        // login means a logout, and then to onResult(-1).
        int status = resp == null ? -1 : resp.getStatus();
        if (status == 1) {
            pendingRequest = null;
            saveSession(resp.getUserInfo(), resp.getToken(), request.getLoginType());
        } else if (status == 1041) {
            pendingRequest = request;
            UserInfo.UserInfoBean user = resp.getUserInfo();
            if (getView() != null) {
                getView().onProgress(user.getEmail(), user.getUserId());
            }
        } else {
            forwardLogout(this, request.getLoginType());
        }
        // Runs after every branch, so for status 1 the session is already saved when the view
        // hears of it.
        if (getView() != null) {
            getView().onResult(status);
        }
    }

    /**
     * Stores the token, then the last user id, then the profile tagged with its login type, and
     * only afterwards posts the two events, so receivers see the new session.
     */
    public final void saveSession(UserInfo.UserInfoBean bean, String token, int loginType) {
        UserProfile profile = new UserProfile(bean);
        profile.setLoginType(loginType);
        SessionManager.getInstance().saveToken(token);
        SessionManager.getInstance().setLastUserId(profile.getUserId());
        SessionManager.getInstance().login(profile);
        EventBus.getDefault().postWithTag(new Bundle(), "load_bookshelf");
        EventBus.getDefault().postWithTag(new Bundle(), "update_info");
    }
}
