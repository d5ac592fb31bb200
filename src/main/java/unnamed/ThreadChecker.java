package unnamed;

import android.os.Looper;

/**
 * Fails when called on the main thread; the analytics store and service client run on a worker.
 */
public final class ThreadChecker {
    public static void assertWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
