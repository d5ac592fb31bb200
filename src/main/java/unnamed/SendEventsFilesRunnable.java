/*
 * Tells the AnalyticsManager's current strategy to send its stored event files; any exception is
 * caught and logged under the Answers tag instead of leaving run().
 */
package unnamed;

public class SendEventsFilesRunnable implements Runnable {
    public final AnalyticsManager analytics;

    public SendEventsFilesRunnable(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {
        try {
            SessionAnalyticsManagerStrategy sam = this.analytics.strategy;
            sam.sendEvents();
        } catch (Exception e) {
            AppLogger.getLogger().error("Answers", "Failed to send events files", e);
        }

    }
}
