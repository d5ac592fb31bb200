// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the tracker that forwards the
// analytics code's own log lines to a monitor.
package unnamed;

import android.util.Log;

public class Tracker2 {
    public final Monitor monitor = new Monitor();

    public Monitor getMonitor() {
        return monitor;
    }

    public static class Monitor {
        public void log(String message) {
            Log.i(LogConfig.tag, message);
        }
    }
}
