// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): base of the HTTP transports.
package unnamed;

public class BaseTransport {
}
