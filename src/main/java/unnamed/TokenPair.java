/*
 * Immutable pair of strings exposed as an InstanceIdResult. getId returns the first constructor
 * argument (accessToken) and getToken the second (refreshToken).
 */
package unnamed;

import com.google.firebase.iid.InstanceIdResult;

public final class TokenPair implements InstanceIdResult {

    public final String accessToken;
    public final String refreshToken;

    public TokenPair(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final String getId() {
        return accessToken;
    }

    @Override
    public final String getToken() {
        return refreshToken;
    }
}
