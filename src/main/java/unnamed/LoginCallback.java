/*
 * Receives a sign-in result and forwards a success's type, id, name, avatar, token and extra to
 * the login activity's presenter; failure and close do nothing.
 */
package unnamed;

import com.teltavik.reader.ui.user.login.LoginActivity;

public class LoginCallback implements AdEventListener {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int type, String id, String name, String avatar, String token, String extra) {
        activity.getPresenter().login(type, id, name, avatar,token,extra);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onClosed() {
    }
}
