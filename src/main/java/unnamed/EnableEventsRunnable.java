/*
 * Builds an EnabledAnalyticsStrategy from the AnalyticsManager's estimator, lifecycle events, kit,
 * context, executor, files manager and API adapter, and installs it as the manager's strategy.
 */
package unnamed;

public class EnableEventsRunnable implements Runnable {
    public final AnalyticsManager analytics;

    public EnableEventsRunnable(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {
        try {
            UsageTimeEstimator usageTimeEstimator = AnalyticsManager.getEstimatorProvider(this.analytics).get();
            AppLifecycleEvents summarizedAppLifecycleEvents = AnalyticsManager.getLifecycleProvider(this.analytics).get();
            // The manager is registered for lifecycle events before the strategy is replaced; if
            // any step throws, the previous strategy stays in place and the error is logged under
            // the Answers tag.
            summarizedAppLifecycleEvents.register(this.analytics);
            this.analytics.strategy = new EnabledAnalyticsStrategy(AnalyticsManager.getKit(this.analytics), AnalyticsManager.getContext(this.analytics), this.analytics.executor, summarizedAppLifecycleEvents, AnalyticsManager.getFilesManager(this.analytics), usageTimeEstimator, AnalyticsManager.getApiAdapter(this.analytics));
        } catch (Exception e) {
            AppLogger.getLogger().error("Answers", "Failed to enable events", e);
        }

    }
}
