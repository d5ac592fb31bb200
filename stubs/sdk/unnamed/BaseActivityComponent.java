// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the analytics context that owns the
// components, their logger, clock, client id, config, backend and the worker they run on.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseActivityComponent {
    public final Context context;
    private final AnalyticsLogger logger;
    private final ClientIdProvider clientIdProvider;
    private final ServiceConfig config = new ServiceConfig();
    private final AnalyticsBackend backend = new AnalyticsBackend();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public BaseActivityComponent(Context context) {
        this.context = context.getApplicationContext();
        this.logger = new AnalyticsLogger(this);
        this.clientIdProvider = new ClientIdProvider(this.context);
    }

    public Context getContext() {
        return context;
    }

    public AnalyticsLogger getLogger() {
        return logger;
    }

    public ServiceConfig getConfig() {
        return config;
    }

    public AnalyticsBackend getBackend() {
        return backend;
    }

    /** The tracker that takes the analytics code's own log lines; none is set up, so they are dropped. */
    public Tracker2 getTracker() {
        return null;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public ClientIdProvider getClientIdProvider() {
        return clientIdProvider;
    }
}
