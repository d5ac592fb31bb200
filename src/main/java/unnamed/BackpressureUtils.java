/*
 * Lock-free helpers that track how many items a subscriber has requested in an AtomicLong,
 * saturating at Long.MAX_VALUE, which counts as unbounded. The queue-draining methods also use the
 * sign bit of that counter as a completion flag. requestMapped adds demand and postComplete sets
 * the flag; whichever call sees both demand and the flag runs drainMapped to emit queued items and
 * finish.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;

public final class BackpressureUtils {

    /**
     * Retries the compare-and-set until it wins and returns the value before the addition, capped
     * at Long.MAX_VALUE.
     */
    public static long getAndAddRequest(AtomicLong requested, long n) {
        // add n to field but check for overflow
        for (; ; ) {
            final long current = requested.get();
            final long next = addCap(current, n);
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /**
     * Expects non-negative inputs; a sum that wraps negative is replaced by Long.MAX_VALUE.
     */
    public static long addCap(long a, long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static boolean validateRequest(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }
        if (n == 0) {
            return false;
        }
        return true;
    }

    public static long multiplyCap(long a, long b) {
        long u = a * b;
        // When both values are non-negative and below 2^31 the product cannot overflow, so the
        // division check runs only otherwise.
        if (((a | b) >>> 31) != 0) {
            if (b != 0 && u / b != a) {
                return Long.MAX_VALUE;
            }
        }
        return u;
    }

    /**
     * Subtracts n emitted items and returns the remaining demand; unbounded demand is left
     * unchanged.
     */
    public static long produced(AtomicLong requested, long n) {
        for (; ; ) {
            final long current = requested.get();
            if (current == Long.MAX_VALUE) {// Already unbounded
                return Long.MAX_VALUE;
            }

            final long update = current - n;
            if (update < 0) {
                throw new IllegalStateException("More produced than requested: " + update);
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }

    public static <T> boolean request(AtomicLong requested, long n, Queue<T> queue,
                                      Subscriber<? super T> subscriber) {
        return requestMapped(requested, n, queue, subscriber, UtilityFunctions.<T>identity());
    }

    public static <T, R> boolean requestMapped(AtomicLong requested, long n, Queue<T> queue,
                                               Subscriber<? super R> subscriber, Func1<? super T, ? extends R> func) {
        if (validateRequest(n)) {
            while (true) {
                long current = requested.get();
                // the top bit marks completion and is kept as it is
                long completed = current & Long.MIN_VALUE;
                long update = addCap(current & Long.MAX_VALUE, n);
                if (requested.compareAndSet(current, update | completed)) {
                    // A state of exactly Long.MIN_VALUE means completed with no demand left, so
                    // this new demand is what lets the remaining queue drain.
                    if (current == Long.MIN_VALUE) {
                        drainMapped(requested, queue, subscriber, func);
                        return false;
                    }
                    // True tells the caller the source has not completed and normal emission
                    // applies.
                    return completed == 0L;
                }
            }
        }

        // A zero request changes nothing and only reports whether completion is still unset.
        return (requested.get() & Long.MIN_VALUE) == 0;
    }

    public static <T> void postComplete(AtomicLong requested, Queue<T> queue,
                                        Subscriber<? super T> subscriber) {
        postComplete(requested, queue, subscriber, UtilityFunctions.<T>identity());
    }

    public static <T, R> void postComplete(AtomicLong requested, Queue<T> queue,
                                           Subscriber<? super R> subscriber, Func1<? super T, ? extends R> func) {
        long state;
        do {
            state = requested.get();
            // Completion was already flagged, so a second call does nothing.
            if ((state & Long.MIN_VALUE) != 0) {
                return;
            }
        } while (!requested.compareAndSet(state, state | Long.MIN_VALUE));

        // With demand pending the drain starts now; with none, the next requestMapped call starts
        // it.
        if (state != 0) {
            drainMapped(requested, queue, subscriber, func);
        }
    }

    public static <T, R> void drainMapped(AtomicLong requested, Queue<T> queue,
                                          Subscriber<? super R> child, Func1<? super T, ? extends R> func) {
        long r = requested.get();

        // unbounded request: emit everything until the queue is empty
        if (r == Long.MAX_VALUE) {
            while (!child.isUnsubscribed()) {
                T o = queue.poll();

                if (o == null) {
                    child.onCompleted();
                    return;
                }

                child.onNext(func.call(o));
            }
            return;
        }

        // Starting e at the flag bit lets it be compared with r directly: for r = MIN_VALUE + 3,
        // three items are emitted before e equals r.
        long e = Long.MIN_VALUE;
        for (; ; ) {
            while (e != r) {
                if (child.isUnsubscribed()) {
                    return;
                }

                T o = queue.poll();

                if (o == null) {
                    child.onCompleted();
                    return;
                }

                child.onNext(func.call(o));

                e++;
            }

            if (e == r) {
                if (child.isUnsubscribed()) {
                    return;
                }

                if (queue.isEmpty()) {
                    child.onCompleted();
                    return;
                }
            }

            r = requested.get();
            // No new demand arrived while emitting, so the emitted count is subtracted. A result
            // of only the flag bit means all demand is used, and a later request resumes the
            // drain.
            if (r == e) {
                r = requested.addAndGet(-(e & Long.MAX_VALUE));
                if (r == Long.MIN_VALUE) {
                    return;
                }
                e = Long.MIN_VALUE;
            }
        }
    }
}
