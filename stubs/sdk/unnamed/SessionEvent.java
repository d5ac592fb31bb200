// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): an Answers event; its builder collects the type and
// attributes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SessionEvent {
    public static class Builder {
        public final String type;
        public final Map<String, String> details = new HashMap<>();
        public final long timestamp = System.currentTimeMillis();

        public Builder(String type) {
            this.type = type;
        }
    }
}
