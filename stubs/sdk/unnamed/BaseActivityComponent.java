// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the analytics context that owns the
// components and their logger.
package unnamed;

import android.content.Context;

public class BaseActivityComponent {
    public final Context context;
    private final AnalyticsComponent logger;

    public BaseActivityComponent(Context context) {
        this.context = context.getApplicationContext();
        this.logger = new AnalyticsComponent(this);
    }

    public AnalyticsComponent getLogger() {
        return logger;
    }
}
