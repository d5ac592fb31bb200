package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * Adds nothing; capacity is passed straight to ConcurrentCircularArrayQueue.
 */
public abstract class BaseQueue2<E> extends ConcurrentCircularArrayQueue<E> {
    public BaseQueue2(final int capacity) {
        super(capacity);
    }
}
