package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Fails when called on the main thread; the analytics store and service client run on a worker.
 */
public final class ThreadChecker {
    public static void assertWorkerThread() {
        Preconditions.checkNotMainThread();
    }
}
