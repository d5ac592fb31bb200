// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): one part of the settings a kit receives
// (see TimedRequest).
package unnamed;

public class ItemMetrics {
}
