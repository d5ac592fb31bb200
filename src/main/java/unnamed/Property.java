package unnamed;

import java.util.Map;

/**
 * A property (tracking id) that hits were sent to from one client id, with its hit count.
 */
public class Property {
    public final long appUid;
    public final String clientId;
    public final String trackingId;
    public final boolean remarketing;
    public final long hitsCount;
    public final Map<String, String> params;

    public Property(long appUid, String clientId, String trackingId, boolean remarketing, long hitsCount, Map<String, String> params) {
        this.appUid = appUid;
        this.clientId = clientId;
        this.trackingId = trackingId;
        this.remarketing = remarketing;
        this.hitsCount = hitsCount;
        this.params = params;
    }
}
