// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the app's lifecycle events (start,
// resume, pause, ...); the Answers kit's event manager registers for them.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLifecycleEvents {
    public final List<AnalyticsManager> listeners = new CopyOnWriteArrayList<>();

    public void register(AnalyticsManager manager) {
        listeners.add(manager);
    }
}
