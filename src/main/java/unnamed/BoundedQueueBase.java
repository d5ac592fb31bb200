/*
 * Abstract queue base that hands its size limit straight to ProducerQueue.
 */
package unnamed;

public abstract class BoundedQueueBase<E> extends ProducerQueue<E> {

    public BoundedQueueBase(int limit) {
        super(limit);
    }

}
