package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * Adds nothing; capacity is passed straight to ConcurrentCircularArrayQueue.
 */
public abstract class CircularArrayQueueBase<E> extends ConcurrentCircularArrayQueue<E> {
    public CircularArrayQueueBase(final int capacity) {
        super(capacity);
    }
}
