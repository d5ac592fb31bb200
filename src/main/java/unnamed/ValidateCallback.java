package unnamed;

import com.ralravel.zalo.zalosdk.oauth.ValidateOAuthCodeCallback;

/**
 * OAuth code validation callback that holds the ZaloLoginManager it was created for.
 */
public class ValidateCallback implements ValidateOAuthCodeCallback {
    public final ZaloLoginManager listener;

    public ValidateCallback(ZaloLoginManager listener) {
        this.listener = listener;
    }

    @Override
    public void onValidateComplete(boolean result, int errorCode, long oauthCode,
                                   String message) {

    }
}
