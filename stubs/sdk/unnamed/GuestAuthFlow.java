// Stand-in for Twitter Kit (twitter-core, not served): a guest sign-in in progress; its listener gets the
// guest token or the failure. Twitter's service is not rebuilt.
package unnamed;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

public class GuestAuthFlow {
    public final TwitterCallback<GuestAuthToken> listener;

    public GuestAuthFlow(TwitterCallback<GuestAuthToken> listener) {
        this.listener = listener;
    }
}
