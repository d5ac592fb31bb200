/*
 * Builds an OAuth authorization header: createRequest wraps the config, token, method, URLs and
 * parameters in a signer, and execute returns that signer's header string.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.util.Map;

public class TwitterRequestFactory {
    /**
     * Each call creates a new signer; nothing is kept between calls.
     */
    public String execute(TwitterAuthConfig authConfig, TwitterAuthToken authToken, String httpMethod, String postUrl, String oauthBaseUrl, Map<String, String> params) {

        return createRequest(authConfig, authToken, httpMethod, postUrl, oauthBaseUrl, params).buildHeader();
    }

    public OAuthSigner createRequest(TwitterAuthConfig authConfig, TwitterAuthToken authToken, String httpMethod, String postUrl, String oauthBaseUrl, Map<String, String> params) {
        return new OAuthSigner(authConfig, authToken, httpMethod, postUrl,oauthBaseUrl,params);
    }
}
