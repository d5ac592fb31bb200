/*
 * Single shared entry point for social login that forwards login, logout, activity results and
 * release to a provider chosen from ConfigManager by login type. Until setLoginType or
 * loginWithType picks a provider, those forwarding calls do nothing, and release clears the
 * provider again. Initialization and attaching an activity go straight to ConfigManager rather
 * than to the provider.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public final class LoginManager implements SocialLogin {
    public static final LoginManager INSTANCE = new LoginManager();
    public SocialLogin delegate;
    public int loginType;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        ConfigManager.getInstance().init(application);
    }

    @Override
    public void login() {
        if (delegate == null)
            return;
        delegate.login();
    }

    @Override
    public void logout() {
        if (delegate == null)
            return;
        // Anything the provider throws during logout is printed and swallowed, so logout never
        // propagates it to the caller.
        try {
            delegate.logout();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (delegate == null) return;
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void attach(Activity activity, AdEventListener loginlistener, Object data) {
        ConfigManager.getInstance().dispatchActivity(activity, loginlistener, data);
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
        // Replaces any current provider without releasing it first.
        delegate = ConfigManager.getInstance().getProvider(loginType);
    }

    @Override
    public void release() {
        if (delegate != null) {
            delegate.release();
        }
        delegate = null;
    }

    public void loginWithType(int loginType) {
        this.loginType = loginType;
        delegate = ConfigManager.getInstance().getProvider(loginType);
        login();
    }
}
