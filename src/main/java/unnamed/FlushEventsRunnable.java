/*
 * Asks the AnalyticsManager's current strategy to flush its events; any exception is caught and
 * logged under the Answers tag instead of leaving run().
 */
package unnamed;

public class FlushEventsRunnable implements Runnable {
    public final AnalyticsManager analytics;

    public FlushEventsRunnable(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {
        try {
            SessionAnalyticsManagerStrategy sam = this.analytics.strategy;
            sam.flushEvents();
        } catch (Exception e) {
            AppLogger.getLogger().error("Answers", "Failed to flush events", e);
        }

    }
}
