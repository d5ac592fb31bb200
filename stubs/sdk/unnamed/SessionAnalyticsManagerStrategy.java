// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): what the Answers kit does with events, enabled or not.
package unnamed;

public interface SessionAnalyticsManagerStrategy {
    void processEvent(SessionEvent.Builder eventBuilder);

    void flushEvents();

    void sendEvents();

    void setAnalyticsSettingsData(AnalyticsSettingsData settingsData, String settingsJson);

    void disable();
}
