/*
 * Sends a registration request over the network and can store a returned user as the logged-in
 * profile. signUp builds the request, and submitSignUp runs it, handing results to
 * RegisterResultCallback and errors to ErrorHandler. saveProfile is the shared step: it persists
 * and activates a profile, posts refresh events and sends a tracking event. The static helpers let
 * other code save a profile or park a user in pendingUser, which onViewReady then saves and
 * reports.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kochava.base.Tracker;
import com.teltavik.protobuf.jprotos.user.UserInfo;
import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.reader.ui.user.model.UserProfile;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpPresenter extends RxPresenter<CountListener> {
    public Picasso imageLoader;
    public UserInfo.UserInfoBean pendingUser;
    public Context context;

    public SignUpPresenter(Context context) {
        super();
        this.context = context;
        ((ComponentInjector) ServiceLocator.getSystemComponent(context)).inject(this);
    }

    public static boolean trySaveProfile(SignUpPresenter presenter, UserInfo.UserInfoBean bean) {
        return presenter.saveProfile(bean);
    }

    public static UserInfo.UserInfoBean setPendingUser(SignUpPresenter presenter, UserInfo.UserInfoBean bean) {
        presenter.pendingUser = bean;
        return bean;
    }

    public void onViewReady() {
        if (pendingUser != null) {
            saveProfile(pendingUser);
            CountListener view = getView();
            if (view != null) {
                // The view is told result 1 with the user id, whatever saveProfile returned.
                view.onSignupResult(1, pendingUser.getUserId());
            }
        }
    }

    public void signUp(String email, String password, long birthdayMills, String username, int sex, String avatar, String referrer) {
        // An empty or null avatar falls back to the default profile's avatar.
        if (TextUtils.isEmpty(avatar))
            avatar = SessionManager.getInstance().defaultProfile.getAvatar();
        UserRegRequest.UserRegReq request = UserRegRequest.UserRegReq.newBuilder()
                .setBirthday((int) (birthdayMills / 1000))
                .setSex(sex)
                .setEmail(username)
                .setUserName(username)
                .setPasswd(password)
                .setAvatar(avatar)
                .build();

        submitSignUp(request, referrer);
    }

    public final void submitSignUp(UserRegRequest.UserRegReq userRegReq, String referrer) {
        // The network call runs on the io scheduler; results and errors arrive on the main thread.
        if (getView() != null)
            getView().showLoading();
        getSubscriptions()
                .add(
                        repository
                                .signUp(userRegReq, referrer)
                                .subscribeOn(Schedulers.io())
                                .observeOn(
                                        AndroidSchedulers.mainThread()
                                )
                                .subscribe(new RegisterResultCallback(this),
                                        new ErrorHandler(this))
                );
    }

    public final boolean saveProfile(UserInfo.UserInfoBean bean) {
        // Returns false for null; for example, a profile with id 0 or an empty name also returns
        // false and changes nothing.
        if (bean == null)
            return false;

        try {
            UserProfile profile = new UserProfile(bean);
            if (profile.getUserId() > 0 && !TextUtils.isEmpty(profile.getUserName())) {
                // Order: mark the login type, record the last user id, save and log in, set the
                // mode position, then post the bookshelf and info refresh events.
                profile.setLoginType(1);
                SessionManager.getInstance().setLastUserId(profile.getUserId());
                SessionManager.getInstance().saveProfile(profile);
                SessionManager.getInstance().login(profile);
                ModeSwitchingStore.getInstance().setPosition(profile.getUserId());
                EventBus.getDefault().postWithTag(new Bundle(), "load_bookshelf");
                EventBus.getDefault().postWithTag(new Bundle(), "update_info");

                Tracker.Event event = new Tracker.Event("Sign Up");
                // The bean is turned into JSON with Gson and attached to the tracking event as
                // custom data.
                event.addCustom(new JSONObject(new Gson().toJson(bean)));
                Tracker.sendEvent(event);
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            // Any throwable is logged and turns into false, even if earlier session steps have
            // already run.
            throwable.printStackTrace();
            Analytics.logError(throwable);
            return false;
        }
    }
}
