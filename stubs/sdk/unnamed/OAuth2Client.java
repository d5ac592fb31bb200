// Stand-in for Twitter Kit (twitter-core, not served): hands out guest sessions, kept in their store.
package unnamed;

import com.twitter.sdk.android.core.internal.oauth.OAuth2Service;

public class OAuth2Client {
    public final OAuth2Service service;
    public final SessionStore<GuestSession> sessionStore;

    public OAuth2Client(OAuth2Service service, SessionStore<GuestSession> sessionStore) {
        this.service = service;
        this.sessionStore = sessionStore;
    }
}
