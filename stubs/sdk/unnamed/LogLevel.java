// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): a log level and where its messages are written.
package unnamed;

public interface LogLevel {
    void write(String message);

    int getValue();
}
