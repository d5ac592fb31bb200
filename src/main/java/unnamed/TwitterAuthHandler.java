/*
 * Base for Twitter sign-in flows. Subclasses start authorization from an activity, and the
 * activity's result comes back through onActivityResult. On success that method turns the result
 * intent into a session for the callback, and on failure into an AuthException. It handles only
 * results that carry its own request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

public abstract class TwitterAuthHandler {

    public final TwitterAuthConfig authConfig;
    public final TwitterCallback<TwitterSession> callback;
    public final int requestCode;

    public TwitterAuthHandler(TwitterAuthConfig authConfig,
                              TwitterCallback<TwitterSession> callback, int requestCode) {
        this.authConfig = authConfig;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }

    public TwitterCallback<TwitterSession> getCallback() {
        return callback;
    }

    public abstract boolean authorize(Activity activity);

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false lets the caller offer the result to another handler.
        if (this.requestCode != requestCode) return false;
        TwitterCallback<TwitterSession> callback = getCallback();
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                String token = data.getStringExtra("tk");
                String secret = data.getStringExtra("ts");
                String userName = data.getStringExtra("screen_name");
                // A missing user id becomes 0, while a missing token, secret or screen name comes
                // through as null.
                long userId = data.getLongExtra("user_id", 0);
                callback.onSuccess(
                        new TwitterResult<>(new TwitterSession(new TwitterAuthToken(token,
                                                                                    secret),
                                                               userId, userName), null));
            } else if (data != null && data.hasExtra("auth_error")) {
                // An error that the sign-in flow placed in the intent is forwarded as is; without
                // one, a generic failure is reported.
                callback.onError((AuthException) data
                        .getSerializableExtra("auth_error"));
            } else {
                callback.onError(new AuthException("Authorize failed."));
            }
        }
        // The result counts as handled even when no callback is set.
        return true;
    }
}
