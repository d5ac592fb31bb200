/*
 * Alarm task whose execute passes the alarm on to the stored InactivityMonitor through the static
 * onAlarm.
 */
package unnamed;

public final class ForwardingTask extends InactivityAlarm {
    public final InactivityMonitor tracker;

    public ForwardingTask(InactivityMonitor tracker, BaseActivityComponent component) {
        super(component);
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        InactivityMonitor.onAlarm(tracker);
    }
}
