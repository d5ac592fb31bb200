// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the strategy while events are off: nothing is done.
package unnamed;

public class DisabledAnalyticsStrategy implements SessionAnalyticsManagerStrategy {
    @Override public void processEvent(SessionEvent.Builder eventBuilder) {}
    @Override public void flushEvents() {}
    @Override public void sendEvents() {}
    @Override public void setAnalyticsSettingsData(AnalyticsSettingsData settingsData, String settingsJson) {}
    @Override public void disable() {}
}
