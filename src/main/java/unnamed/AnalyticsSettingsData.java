/*
 * Immutable settings record that SetAnalyticsSettingsRunnable passes, together with a JSON string,
 * to the analytics strategy's setAnalyticsSettingsData; every field is public, final and set once.
 */
package unnamed;

public class AnalyticsSettingsData {
    public final String url;
    public final int flushIntervalSeconds;
    public final int flushMaxBatch;
    public final int sessionLength;
    public final int sessionTimeout;
    public final boolean trackAll, trackLogins, trackSigns, trackAttributes;
    public final int maxQueue;
    public final boolean enabled;

    /**
     * Stores each argument as given, with no range or null checks; callers must keep the int and
     * boolean arguments in field order, because swapping two of them still compiles.
     */
    public AnalyticsSettingsData(String url, int flushIntervalSeconds, int flushMaxBatch, int sessionLength, int sessionTimeout, boolean trackAll, boolean trackLogins, boolean trackSigns, boolean trackAttributes, int maxQueue, boolean enabled) {
        this.url = url;
        this.flushIntervalSeconds = flushIntervalSeconds;
        this.flushMaxBatch = flushMaxBatch;
        this.sessionLength = sessionLength;
        this.sessionTimeout = sessionTimeout;
        this.trackAll = trackAll;
        this.trackLogins = trackLogins;
        this.trackSigns = trackSigns;
        this.trackAttributes = trackAttributes;
        this.maxQueue = maxQueue;
        this.enabled = enabled;
    }
}
