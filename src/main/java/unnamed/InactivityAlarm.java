/*
 * Schedules a delayed callback. schedule posts a runnable to a shared main-looper Handler, and
 * when it fires it moves to the component's worker, where execute runs only if scheduledAt is
 * still set. cancel clears scheduledAt and removes the post, so a run already queued on the worker
 * is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs execute() on the analytics worker once a scheduled delay has passed; scheduling again
 * replaces the earlier time.
 */
public abstract class InactivityAlarm {
    public static Handler handler;
    public final BaseActivityComponent component;
    public final Runnable runnable;
    public volatile long scheduledAt;

    public InactivityAlarm(BaseActivityComponent component) {
        this.component = component;
        this.runnable = () -> component.worker.execute(() -> {
            if (scheduledAt != 0) {
                scheduledAt = 0;
                execute();
            }
        });
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay only cancels.
        if (delayMillis >= 0) {
            scheduledAt = component.getClock().currentTimeMillis();
            getHandler().postDelayed(runnable, delayMillis);
        }
    }

    public final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(runnable);
    }

    public abstract void execute();
}
