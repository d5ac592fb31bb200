// Stand-in for Twitter Kit's GuestAuthToken (twitter-core, not served): a bearer token with the
// guest token issued for it.
package com.twitter.sdk.android.core.internal.oauth;

public class GuestAuthToken extends OAuth2Token {
    private final String guestToken;

    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        super(tokenType, accessToken);
        this.guestToken = guestToken;
    }

    public String getGuestToken() {
        return guestToken;
    }
}
