// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): told when a value loaded from a context is ready.
package unnamed;

public interface LoadCallback<T> {
}
