// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): a refreshed access token with its scopes.
package unnamed;

import java.util.List;

public class AccessToken {
    public final String accessToken;
    public final long expiresInMillis;
    public final String refreshToken;
    public final List<LoginScope> scopes;

    public AccessToken(String accessToken, long expiresInMillis, String refreshToken, List<LoginScope> scopes) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.refreshToken = refreshToken;
        this.scopes = scopes;
    }
}
