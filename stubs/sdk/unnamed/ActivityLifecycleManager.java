// Stand-in for Twitter Kit (twitter-core, not served): follows the app's activities for the session watcher.
package unnamed;

import android.content.Context;

public class ActivityLifecycleManager {
    public final Context context;

    public ActivityLifecycleManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
