/*
 * Maps weakly held throwables to lists of their suppressed throwables, creating a list on first
 * request and purging entries whose throwables have been collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionCache {
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> getSuppressed(Throwable throwable, boolean createIfAbsent) {
        // Drop entries whose throwables have already been collected
        for (Reference<? extends Throwable> poll = this.referenceQueue.poll(); poll != null; poll = this.referenceQueue.poll()) {
            this.cache.remove(poll);
        }
        // This lookup key is built without the queue because it is only used for the get and never
        // stored.
        List<Throwable> list = this.cache.get(new WeakThrowableKey(throwable, null));
        if (list != null) {
            return list;
        }
        List<Throwable> vector = new Vector<>(2);
        // putIfAbsent settles races: if another thread stored a list first, that list is returned.
        List<Throwable> putIfAbsent = this.cache.putIfAbsent(new WeakThrowableKey(throwable, this.referenceQueue), vector);
        if (putIfAbsent != null) {
            return putIfAbsent;
        }
        return vector;
    }
}
