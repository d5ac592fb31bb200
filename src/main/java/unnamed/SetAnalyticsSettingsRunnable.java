/*
 * Passes a settings object and its JSON string to whichever strategy the AnalyticsManager holds
 * when run() executes, not when the task is built; failures are caught and logged under the
 * Answers tag.
 */
package unnamed;

public class SetAnalyticsSettingsRunnable implements Runnable {
    public final AnalyticsManager analytics;
    public final AnalyticsSettingsData settingsData;
    public final String settingsJson;

    public SetAnalyticsSettingsRunnable(AnalyticsManager analytics, AnalyticsSettingsData settingsData, String settingsJson) {
        this.analytics = analytics;
        this.settingsData = settingsData;
        this.settingsJson = settingsJson;
    }

    @Override
    public void run() {
        try {
            SessionAnalyticsManagerStrategy sam = this.analytics.strategy;
            sam.setAnalyticsSettingsData(this.settingsData, this.settingsJson);
        } catch (Exception e) {
            AppLogger.getLogger().error("Answers", "Failed to set analytics settings data", e);
        }

    }
}
