// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): one part of the settings a kit receives
// (see TimedRequest): the app's status at the Crashlytics service ("new", "configured", ...), the URL to create or
// update it at, and whether an update is required.
package unnamed;

public class StageOne {
    public String status;
    public String url;
    public boolean updateRequired;
}
