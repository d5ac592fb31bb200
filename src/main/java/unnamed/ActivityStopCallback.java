/*
 * Forwards every activity pause to the given PauseListener's onPause, no matter which activity
 * paused.
 */
package unnamed;

import android.app.Activity;

public class ActivityStopCallback extends ActivityLifecycleTracker.Callback {
    private final PauseListener listener;

    public ActivityStopCallback(PauseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.listener.onPause();
    }
}
