// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the Answers kit's event manager; its work runs on
// one executor under the current strategy.
package unnamed;

import java.util.concurrent.ExecutorService;

public class AnalyticsManager {
    public volatile SessionAnalyticsManagerStrategy strategy = new DisabledAnalyticsStrategy();
    public final ExecutorService executor;

    public AnalyticsManager(ExecutorService executor) {
        this.executor = executor;
    }
}
