package unnamed;

import java.util.Map;

/**
 * One analytics hit: its parameters, when it was made, whether it goes over https, its row id in
 * the hit store and the app it belongs to.
 */
public class Hit {
    public final AnalyticsComponent source;
    public final Map<String, String> params;
    public final long timestamp;
    public final boolean secure;
    public final long hitId;
    public final int appId;

    public Hit(AnalyticsComponent source, Map<String, String> params, long timestamp, boolean secure, long hitId, int appId) {
        this.source = source;
        this.params = params;
        this.timestamp = timestamp;
        this.secure = secure;
        this.hitId = hitId;
        this.appId = appId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSecure() {
        return secure;
    }

    public int getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return "ht=" + timestamp + ", _s=" + hitId + ", " + params;
    }
}
