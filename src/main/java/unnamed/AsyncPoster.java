/*
 * Hands each event to a cached thread pool that reuses idle threads and starts new ones as needed,
 * then delivers it through an EventQueue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers on a background thread.
 */
public class AsyncPoster implements EventPoster {
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final EventQueue queue = new EventQueue();

    @Override
    public void onResult(EventSubscription subscription, Object event) {
        // Returns at once. Tasks may run in parallel, so events may be delivered out of order.
        executor.execute(() -> queue.onResult(subscription, event));
    }
}
