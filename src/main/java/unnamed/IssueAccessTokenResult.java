/*
 * Immutable result of issuing a LINE access token: the token, its granted login scopes and an
 * optional ID token. equals and hashCode cover all three fields.
 */
package unnamed;

import com.linecorp.linesdk.LineIdToken;

import java.util.Collections;
import java.util.List;

public final class IssueAccessTokenResult {

    public final IssuedAccessToken accessToken;

    public final List<LoginScope> scopes;

    public final LineIdToken idToken;

    public IssueAccessTokenResult(IssuedAccessToken accessToken, List<LoginScope> scopes, LineIdToken idToken) {
        this.accessToken = accessToken;
        // Wraps the list in a read-only view rather than copying it, so later changes to the
        // caller's list still show through. A null list fails here.
        this.scopes = Collections.unmodifiableList(scopes);
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || IssueAccessTokenResult.class != o.getClass()) {
            return false;
        }
        IssueAccessTokenResult accessTokenResult = (IssueAccessTokenResult) o;
        // accessToken must be non-null here; only idToken is compared null-safely below.
        if (!accessToken.equals(accessTokenResult.accessToken)) {
            return false;
        }
        if (!scopes.equals(accessTokenResult.scopes)) {
            return false;
        }
        return idToken != null ? idToken.equals(accessTokenResult.idToken)
                : accessTokenResult.idToken == null;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. A null idToken contributes 0,
        // consistent with equals treating two null idTokens as equal.
        int result = (31 * accessToken.hashCode()) + scopes.hashCode();
        return (31 * result) + (idToken != null ? idToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // maskedValue takes no arguments, so the token itself never appears in the string.
        return "IssueAccessTokenResult{"
                + "accessToken=" + TokenUtils.maskedValue()
                + ", scopes=" + scopes
                + ", idToken=" + idToken
                + '}';
    }
}
