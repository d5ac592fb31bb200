// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the analytics context that owns the
// components, their logger, clock and client id.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class BaseActivityComponent {
    public final Context context;
    private final AnalyticsComponent logger;
    private final ClientIdProvider clientIdProvider;

    public BaseActivityComponent(Context context) {
        this.context = context.getApplicationContext();
        this.logger = new AnalyticsComponent(this);
        this.clientIdProvider = new ClientIdProvider(this.context);
    }

    public AnalyticsComponent getLogger() {
        return logger;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public ClientIdProvider getClientIdProvider() {
        return clientIdProvider;
    }
}
