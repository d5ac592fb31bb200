// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the strategy while events are on. The
// Answers service is not rebuilt: events are dropped, as with the disabled strategy.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class EnabledAnalyticsStrategy extends DisabledAnalyticsStrategy {
    public final RequestContext<?> kit;
    public final Context context;
    public final ExecutorService executor;
    public final AppLifecycleEvents lifecycleEvents;
    public final FileRollOverManager<SessionEvent> filesManager;
    public final UsageTimeEstimator usageTimeEstimator;
    public final HttpStack httpStack;

    public EnabledAnalyticsStrategy(RequestContext<?> kit, Context context, ExecutorService executor, AppLifecycleEvents lifecycleEvents,
                                    FileRollOverManager<SessionEvent> filesManager, UsageTimeEstimator usageTimeEstimator, HttpStack httpStack) {
        this.kit = kit;
        this.context = context;
        this.executor = executor;
        this.lifecycleEvents = lifecycleEvents;
        this.filesManager = filesManager;
        this.usageTimeEstimator = usageTimeEstimator;
        this.httpStack = httpStack;
    }
}
