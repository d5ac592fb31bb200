package unnamed;

import com.ralravel.zalo.zalosdk.oauth.ValidateOAuthCodeCallback;

/**
 * OAuth code validation callback that holds the LoginManager2 it was created for.
 */
public class ValidateCallback implements ValidateOAuthCodeCallback {
    public final LoginManager2 listener;

    public ValidateCallback(LoginManager2 listener) {
        this.listener = listener;
    }

    @Override
    public void onValidateComplete(boolean result, int errorCode, long oauthCode,
                                   String message) {

    }
}
