// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the Answers kit's event manager; its work runs on
// one executor under the current strategy, which the kit's parts (context, event files, HTTP, lifecycle) build.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class AnalyticsManager {
    public volatile SessionAnalyticsManagerStrategy strategy = new DisabledAnalyticsStrategy();
    public final ExecutorService executor;
    public RequestContext<?> kit;
    public Context context;
    public FileRollOverManager<SessionEvent> filesManager;
    public HttpStack apiAdapter;
    public Supplier<UsageTimeEstimator> estimatorProvider = UsageTimeEstimator::new;
    public Supplier<AppLifecycleEvents> lifecycleProvider = AppLifecycleEvents::new;

    public AnalyticsManager(ExecutorService executor) {
        this.executor = executor;
    }

    public static Supplier<UsageTimeEstimator> getEstimatorProvider(AnalyticsManager manager) {
        return manager.estimatorProvider;
    }

    public static Supplier<AppLifecycleEvents> getLifecycleProvider(AnalyticsManager manager) {
        return manager.lifecycleProvider;
    }

    public static RequestContext<?> getKit(AnalyticsManager manager) {
        return manager.kit;
    }

    public static Context getContext(AnalyticsManager manager) {
        return manager.context;
    }

    public static FileRollOverManager<SessionEvent> getFilesManager(AnalyticsManager manager) {
        return manager.filesManager;
    }

    public static HttpStack getApiAdapter(AnalyticsManager manager) {
        return manager.apiAdapter;
    }
}
