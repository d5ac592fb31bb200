// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): the access token an API call is made with.
package unnamed;

public class AccessTokenData {
    public final String accessToken;

    public AccessTokenData(String accessToken) {
        this.accessToken = accessToken;
    }
}
