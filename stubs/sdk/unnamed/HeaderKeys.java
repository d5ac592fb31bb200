// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the kinds of device identifier sent as request headers.
package unnamed;

public final class HeaderKeys {
    public enum KeyType {
    }
}
