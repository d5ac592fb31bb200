/*
 * Swaps an AnalyticsManager to a DisabledAnalyticsStrategy, then disables the strategy it
 * replaced.
 */
package unnamed;

public class DisableEventsRunnable implements Runnable {
    public final AnalyticsManager analytics;

    public DisableEventsRunnable(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {
        try {
            SessionAnalyticsManagerStrategy previousSam = this.analytics.strategy;
            // The new strategy is installed before disable() runs, so it stays in place even if
            // disable() throws; that exception is only logged.
            this.analytics.strategy = new DisabledAnalyticsStrategy();
            previousSam.disable();
        } catch (Exception e) {
            AppLogger.getLogger().error("Answers", "Failed to disable events", e);
        }

    }
}
