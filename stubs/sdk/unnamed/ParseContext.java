// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): what a settings response is parsed against.
package unnamed;

public interface ParseContext {
}
