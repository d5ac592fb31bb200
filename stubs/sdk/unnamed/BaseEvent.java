// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): base of the Answers events.
package unnamed;

public abstract class BaseEvent<T extends BaseEvent> {
}
