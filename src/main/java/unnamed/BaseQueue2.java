package unnamed;

/**
 * Adds nothing; capacity is passed straight to CircularArrayQueue.
 */
public abstract class BaseQueue2<E> extends CircularArrayQueue<E> {
    public BaseQueue2(final int capacity) {
        super(capacity);
    }
}
