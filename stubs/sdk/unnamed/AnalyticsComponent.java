// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the base of the analytics
// components, which log through the analytics context they belong to.
package unnamed;

import android.util.Log;

public class AnalyticsComponent {
    public final BaseActivityComponent context;

    public AnalyticsComponent(BaseActivityComponent context) {
        this.context = context;
    }

    public void error(String message, Throwable t) {
        Log.e("GAv4", message, t);
    }
}
