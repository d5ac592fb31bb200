// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the owner of a queued action.
package unnamed;

public interface ActionOwner {
}
