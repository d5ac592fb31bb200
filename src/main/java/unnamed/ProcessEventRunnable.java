/*
 * Hands one event builder to the AnalyticsManager's current strategy and, when flush is set,
 * flushes afterwards, logging any exception under the Answers tag.
 */
package unnamed;

public class ProcessEventRunnable implements Runnable {
    public final AnalyticsManager analytics;
    public final SessionEvent.Builder eventBuilder;
    public final boolean flush;

    public ProcessEventRunnable(AnalyticsManager analytics, SessionEvent.Builder eventBuilder, boolean flush) {
        this.analytics = analytics;
        this.eventBuilder = eventBuilder;
        this.flush = flush;
    }

    @Override
    public void run() {
        try {
            SessionAnalyticsManagerStrategy sam = this.analytics.strategy;
            sam.processEvent(this.eventBuilder);
            if(this.flush) {
                // The strategy field is read again rather than reusing sam, so the flush goes to
                // whatever strategy is installed at that moment.
                this.analytics.strategy.flushEvents();
            }
        } catch (Exception e) {
            AppLogger.getLogger().error("Answers", "Failed to process event", e);
        }

    }
}
