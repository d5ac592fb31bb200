/*
 * Shuts down an executor as a prioritized task, first gently and then by force. It stops new tasks
 * and waits up to the given timeout for queued ones to finish. It calls shutdownNow if they are
 * not done in time or if the wait is interrupted.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook extends PriorityRunnable {
    public final String name;
    public final ExecutorService executor;
    public final long timeout;
    public final TimeUnit unit;

    public ExecutorShutdownHook(String name, ExecutorService executor, long timeout, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void execute() {
        try {
            AppLogger.getLogger().d("Fabric", "Executing shutdown hook for " + this.name);
            this.executor.shutdown();
            // awaitTermination returns false when the timeout passes with tasks still running, and
            // that triggers the forced shutdown.
            if (!this.executor.awaitTermination(this.timeout, this.unit)) {
                AppLogger.getLogger().d("Fabric", this.name + " did not shut down in the" + " allocated time. Requesting immediate shutdown.");
                this.executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            AppLogger.getLogger().d("Fabric", String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", new Object[]{this.name}));
            this.executor.shutdownNow();
        }
    }
}
