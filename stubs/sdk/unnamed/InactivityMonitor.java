// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): watches a component for inactivity;
// told when its alarm fires, it keeps the time of that last alarm.
package unnamed;

public class InactivityMonitor {
    public final BaseActivityComponent component;
    public volatile long lastAlarmAt;

    public InactivityMonitor(BaseActivityComponent component) {
        this.component = component;
    }

    public static void onAlarm(InactivityMonitor monitor) {
        monitor.lastAlarmAt = monitor.component.getClock().currentTimeMillis();
    }
}
