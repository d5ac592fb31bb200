package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Twitter Kit's auth client (the kit is not served): there is no Twitter app or
 * sign-in page on this device, so every login ends as cancelled and no e-mail can be asked for.
 */
public class TwitterLoginHelper {
    /** The kit's own request code for its sign-in result. */
    public static final int REQUEST_CODE = 140;

    public void login(Activity activity, TwitterCallback<TwitterSession> callback) {
        callback.onError(new AuthException("Authorization cancelled."));
    }

    public void loginWithSession(TwitterSession session, TwitterCallback<String> callback) {
        callback.onError(new ApiException("No e-mail for this session."));
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
