// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): runs named tasks and tracks which are still pending.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TaskOwner {
    public static class Tracker {
        public final Set<String> pending = Collections.synchronizedSet(new HashSet<String>());

        public void start(String tag) {
            pending.add(tag);
        }

        public void finish(String tag) {
            pending.remove(tag);
        }
    }

    public final Tracker tracker = new Tracker();

    public static Tracker getTracker(TaskOwner owner) {
        return owner.tracker;
    }
}
