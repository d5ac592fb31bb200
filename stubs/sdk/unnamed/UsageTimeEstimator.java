// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the Answers kit's estimate of how long
// the app has been in use since it started.
package unnamed;

public class UsageTimeEstimator {
    public final long startedAt = System.currentTimeMillis();
}
