/*
 * Singleton Twitter login. attach must run first to store the activity and listener and initialize
 * the SDK. login then starts the flow, and onActivityResult feeds the result back to the helper.
 * Callbacks return through the static forwarders into applyUserInfo and updateScreenName, which
 * report success to the listener with type 4 and the active session's token. If the user has no
 * email, applyUserInfo falls back to loginWithStoredSession, which needs the helper created by
 * login.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

public final class TwitterLoginManager implements SocialLogin {

    /**
     * The single shared instance; state such as the activity, listener and cached user lives on it
     * across logins.
     */
    public static final TwitterLoginManager INSTANCE = new TwitterLoginManager();

    public Activity activity;
    public AdEventListener listener;
    public Context context;
    public TwitterUser userInfo;
    public String screenName;

    public TwitterLoginHelper loginHelper;

    public static TwitterLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * These static forwarders let the callback classes reach the instance's members.
     */
    public static void verifyAccount(TwitterLoginManager manager, long id) {
        manager.verifyAccount(id);
    }

    public static AdEventListener getListener(TwitterLoginManager manager) {
        return manager.listener;
    }

    public static TwitterLoginHelper getLoginHelper(TwitterLoginManager manager) {
        return manager.loginHelper;
    }

    public static void applyUserInfo(TwitterLoginManager manager, TwitterUser user) {
        manager.applyUserInfo(user);
    }

    public static void updateScreenName(TwitterLoginManager manager, String screenNameIn) {
        manager.updateScreenName(screenNameIn);
    }

    @Override
    public void attach(Activity act, AdEventListener listener, Object data) {
        // Any failure in setup is printed and swallowed, leaving the SDK possibly uninitialized
        // with no error reported to the caller.
        try {
            this.activity = act;
            this.listener = listener;
            this.context = act;
            // The kit logs through its default logger; its config builder takes no log level.
            TwitterSdkConfig.Builder cb = new TwitterSdkConfig.Builder(context);
            cb.setAuthConfig(new TwitterAuthConfig(
                    "YOUR_TWITTER_CONSUMER_KEY",
                    "YOUR_TWITTER_CONSUMER_SECRET"
            ));
            cb.setDebug(true);

            TwitterSdk.initialize(cb.build());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initialize(Application app) {
    }

    @Override
    public void release() {
        // Drops only the screen references; the helper and cached user survive until the next
        // login or logout.
        listener = null;
        context = null;
        activity = null;
    }

    @Override
    public void login() {
        // Clears the previous user so a stale profile is never reported for the new attempt.
        userInfo = null;
        screenName = null;
        // The helper is created once and reused, and other methods depend on it existing.
        if (loginHelper == null) {
            loginHelper = new TwitterLoginHelper();
        }
        loginHelper.login(activity, new TwitterLoginCallback(this));
    }

    @Override
    public void logout() {
        userInfo = null;
        screenName = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginHelper == null) {
            return;
        }
        // Results for other request codes are ignored.
        if (requestCode == loginHelper.getRequestCode()) {
            loginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Requires login() to have run first, since loginHelper is only created there.
     */
    public final void loginWithStoredSession() {
        TwitterSession session = TwitterCore.getInstance().getSessionStore().getActiveSession();
        loginHelper.loginWithSession(session, new StringResponseCallback(this));
    }

    public final void verifyAccount(long id) {
        screenName = null;
        TwitterSession session = TwitterCore.getInstance()
                .getSessionStore()
                .getActiveSession();

        TwitterApiClient apiClient = new TwitterApiClient(session);
        TwitterApiClient.AccountService service = apiClient.getAccountService();
        // Calls verifyCredentials with false, false and true; the result arrives in
        // VerifyCredentialsCallback.
        Boolean b0 = Boolean.valueOf(false);
        service.verifyCredentials(b0, b0, Boolean.valueOf(true)).enqueue(new VerifyCredentialsCallback(this));
    }

    /**
     * Synchronized with updateScreenName so the two callbacks cannot interleave their reads and
     * writes of userInfo and screenName.
     */
    public final synchronized void applyUserInfo(TwitterUser user) {
        userInfo = user;

        // With no email on the profile, the user is not reported yet; a second request through the
        // stored session runs first.
        if (TextUtils.isEmpty(userInfo.email)) {
            loginWithStoredSession();
        } else {
            TwitterSession session = TwitterCore.getInstance()
                    .getSessionStore()
                    .getActiveSession();
            if (listener != null) {
                TwitterAuthToken authToken = session.getAuthToken();
                String token = authToken.token;
                // The email goes in the third argument; updateScreenName reports through the same
                // call shape.
                listener.onSuccess(4, token, userInfo.email, userInfo.name, userInfo.profileImageUrl, userInfo.idStr);
            }
        }
    }

    public final synchronized void updateScreenName(String screenNameIn) {
        screenName = screenNameIn;
        // A null value becomes an empty string, so the listener is never given a null in this
        // slot.
        if (screenName == null) {
            screenName = "";
        }
        // If no user has been applied yet, only the value is stored and nothing is reported.
        if (userInfo == null) {
            return;
        }

        TwitterSession session = TwitterCore.getInstance()
                .getSessionStore()
                .getActiveSession();

        if (listener != null) {
            TwitterAuthToken authToken = session.getAuthToken();
            String token = authToken.token;
            // The screen name takes the slot that applyUserInfo fills with the email.
            listener.onSuccess(4, token, screenName, userInfo.name, userInfo.profileImageUrl, userInfo.idStr);
        }
    }
}
