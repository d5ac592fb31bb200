/*
 * Finishes a guest-auth request. On success it builds a GuestAuthToken from the earlier OAuth2
 * token's type and access token plus the guest token in the response, and passes it to the flow's
 * listener. On error it logs the exception and passes it to the same listener.
 */
package unnamed;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;
import com.twitter.sdk.android.core.internal.oauth.OAuth2Token;

public class GuestAuthCallback extends TwitterCallback<GuestAuthResponse> {
    public final GuestAuthFlow callback;
    public final OAuth2Token token;

    public GuestAuthCallback(GuestAuthFlow callback, OAuth2Token token) {
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void onSuccess(TwitterResult<GuestAuthResponse> result) {
        // The bearer token type and access token come from the token given at construction, not
        // from this response.
        this.callback.listener.onSuccess(new TwitterResult(new GuestAuthToken(this.token.getTokenType(), this.token.getAccessToken(), result.value.token), null));
    }

    @Override
    public void onError(ApiException exception) {
        TwitterSdk.getLogger().error("Twitter", "Your app may not allow guest auth. Please talk to us regarding upgrading your consumer key.", exception);
        this.callback.listener.onError(exception);
    }
}
