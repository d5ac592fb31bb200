/*
 * Starts Twitter login by opening the SDK's OAuthActivity for a result under the handler's request
 * code, with the auth config in the "auth_config" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.identity.OAuthActivity;

public class OAuthHandler extends TwitterAuthHandler {
    public OAuthHandler(TwitterAuthConfig authConfig, TwitterCallback<TwitterSession> callback, int requestCode) {
        super(authConfig, callback, requestCode);
    }

    @Override
    public boolean authorize(Activity activity) {
        // The outcome returns to the activity's onActivityResult under requestCode; true is
        // returned once the activity is started.
        activity.startActivityForResult(createAuthIntent(activity), requestCode);
        return true;
    }

    public Intent createAuthIntent(Activity activity) {
        final Intent intent = new Intent(activity, OAuthActivity.class);
        intent.putExtra("auth_config", getAuthConfig());
        return intent;
    }
}
