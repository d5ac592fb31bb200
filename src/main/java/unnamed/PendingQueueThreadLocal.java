package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each posting thread's queue of event keys still to deliver.
 */
public class PendingQueueThreadLocal extends ThreadLocal<Queue<EventKey>> {
    public final EventBus bus;

    public PendingQueueThreadLocal(EventBus bus) {
        this.bus = bus;
    }

    @Override
    protected Queue<EventKey> initialValue() {
        return new ConcurrentLinkedQueue<>();
    }
}
