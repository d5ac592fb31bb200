/*
 * Adds a producer index to the circular queue base: reads are volatile, while setProducerIndex
 * uses an ordered store through Unsafe at an offset looked up by the field's name, so renaming
 * producerIndex breaks that lookup.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

public abstract class ProducerQueue<E> extends ConcurrentCircularArrayQueue<E> {
	public static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(ProducerQueue.class, "producerIndex");

	public volatile long producerIndex;

	public ProducerQueue(int capacity) {
		super(capacity);
	}

	public final void setProducerIndex(long producerIndex) {
		UnsafeAccess.UNSAFE.putOrderedLong(this, PRODUCER_INDEX_OFFSET, producerIndex);
	}

	public final long getProducerIndex() {
		return producerIndex;
	}
}
