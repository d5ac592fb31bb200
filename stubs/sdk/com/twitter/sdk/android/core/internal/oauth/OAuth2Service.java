// Stand-in for Twitter Kit's OAuth2Service (twitter-core, not served): asks for app-only and guest
// tokens. Twitter's service is not rebuilt; it only keeps what it was made with.
package com.twitter.sdk.android.core.internal.oauth;

import unnamed.OAuth2TokenProvider;
import unnamed.TwitterCore;

public class OAuth2Service {
    public final TwitterCore core;
    public final OAuth2TokenProvider api;

    public OAuth2Service(TwitterCore core, OAuth2TokenProvider api) {
        this.core = core;
        this.api = api;
    }
}
