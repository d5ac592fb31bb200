// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the kits' logger.
package unnamed;

public interface FabricLogger {
    void d(String tag, String message);

    void log(String tag, String message);

    void log(String tag, String message, Throwable t);

    void error(String tag, String message, Throwable t);
}
