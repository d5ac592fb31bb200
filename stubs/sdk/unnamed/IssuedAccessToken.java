// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): an access token as issued, with when it was issued.
package unnamed;

public class IssuedAccessToken {
    public final String accessToken;
    public final long expiresInMillis;
    public final long issuedClockMillis;
    public final String refreshToken;

    public IssuedAccessToken(String accessToken, long expiresInMillis, long issuedClockMillis, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.issuedClockMillis = issuedClockMillis;
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IssuedAccessToken)) return false;
        IssuedAccessToken t = (IssuedAccessToken) o;
        return expiresInMillis == t.expiresInMillis && issuedClockMillis == t.issuedClockMillis
                && accessToken.equals(t.accessToken) && refreshToken.equals(t.refreshToken);
    }

    @Override
    public int hashCode() {
        return accessToken.hashCode() * 31 + refreshToken.hashCode();
    }
}
