/*
 * Completes a Twitter OAuth exchange for the hosting activity. On success it returns the screen
 * name, user id, token and secret as result extras and finishes the activity. On failure it logs
 * and finishes the host with an error.
 */
package unnamed;

import android.content.Intent;

import com.twitter.sdk.android.core.internal.oauth.OAuthResponse;

public class TwitterAuthCallback extends TwitterCallback<OAuthResponse> {

    public final TwitterAuthActivity host;

    public TwitterAuthCallback(TwitterAuthActivity activity) {
        this.host = activity;
    }

    @Override
    public void onSuccess(TwitterResult<OAuthResponse> result) {
        final Intent intent = new Intent();
        OAuthResponse authResponse = result.value;
        // The caller reads the four values back under these keys: screen_name, user_id, tk and ts.
        intent.putExtra("screen_name", authResponse.userName);
        intent.putExtra("user_id", authResponse.userId);
        intent.putExtra("tk", authResponse.authToken.token);
        intent.putExtra("ts", authResponse.authToken.secret);
        // -1 is Activity.RESULT_OK; the host activity is then finished.
        host.activity.setResult(-1, intent);
        host.activity.finish();
    }

    @Override
    public void onError(ApiException error) {
        TwitterSdk.getLogger().error("Twitter", "Failed to get access token", error);
        // Failures are reported to the host with code 1 and a new AuthException carrying the same
        // message.
        host.finishWithError(1, new AuthException("Failed to get access token"));
    }
}
