// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): the channel a token was issued to.
package unnamed;

import java.util.List;

public class ClientInfo {
    public final String channelId;
    public final long expiresInMillis;
    public final List<LoginScope> scopes;

    public ClientInfo(String channelId, long expiresInMillis, List<LoginScope> scopes) {
        this.channelId = channelId;
        this.expiresInMillis = expiresInMillis;
        this.scopes = scopes;
    }
}
