/*
 * Arbitrates backpressure between a downstream subscriber and a replaceable upstream producer,
 * tracking how many items are still requested. Entry points use an emitter loop: a caller that
 * finds emitting set only records its request, produced count or new producer in the missed
 * fields, and the thread holding the flag applies them in drain before clearing it. A requested
 * value of Long.MAX_VALUE means unbounded and is never decremented.
 */
package unnamed;

import rx.Producer;

public final class ProducerArbiter implements Producer {

    /**
     * Stands for a null producer in missedProducer, where null already means no pending change.
     */
    public static final Producer EMPTY_PRODUCER = n -> { };

    public long requested;
    public Producer producer;
    /**
     * Guarded by this object's lock; true while one thread is applying changes.
     */
    public boolean emitting;
    public long missedRequested;
    public long missedProduced;
    public Producer missedProducer;

    /**
     * Zero is a no-op. For example, requested 5 and n 3 become 8 and the current producer is asked
     * for 3; a sum that overflows is capped at Long.MAX_VALUE.
     */
    @Override
    public void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        if (n == 0) {
            return;
        }
        synchronized (this) {
            if (emitting) {
                missedRequested += n;
                return;
            }
            emitting = true;
        }
        // Set only after drain returns, because drain clears emitting itself; if anything throws
        // first, the finally block releases the flag.
        boolean skipFinal = false;
        try {
            long r = requested;
            long u = r + n;
            if (u < 0) {
                u = Long.MAX_VALUE;
            }
            requested = u;

            Producer p = producer;
            if (p != null) {
                p.request(n);
            }

            drain();
            skipFinal = true;
        } finally {
            if (!skipFinal) {
                synchronized (this) {
                    emitting = false;
                }
            }
        }
    }

    /**
     * For example, requested 8 and n 3 leave 5; n 6 with requested 5 throws.
     */
    public void produced(long n) {
        if (n <= 0) {
            throw new IllegalArgumentException("n > 0 required");
        }
        synchronized (this) {
            if (emitting) {
                missedProduced += n;
                return;
            }
            emitting = true;
        }

        boolean skipFinal = false;
        try {
            long r = requested;
            if (r != Long.MAX_VALUE) {
                r -= n;
                if (r < 0) {
                    throw new IllegalStateException("more items arrived than were requested");
                }
                requested = r;
            }

            drain();
            skipFinal = true;
        } finally {
            if (!skipFinal) {
                synchronized (this) {
                    emitting = false;
                }
            }
        }
    }

    public void setProducer(Producer newProducer) {
        synchronized (this) {
            if (emitting) {
                missedProducer = newProducer != null ? newProducer : EMPTY_PRODUCER;
                return;
            }
            emitting = true;
        }
        boolean skipFinal = false;
        try {
            producer = newProducer;
            if (newProducer != null) {
                // The new producer is asked for the full outstanding amount at once.
                newProducer.request(requested);
            }
            drain();
            skipFinal = true;
        } finally {
            if (!skipFinal) {
                synchronized (this) {
                    emitting = false;
                }
            }
        }
    }

    public void drain() {
        long mRequested, mProduced;
        Producer mProducer;
        // Repeats until a locked check finds no missed work, then clears emitting inside that same
        // lock so no recorded change is left unapplied.
        for (;;) {
            synchronized (this) {
                mRequested = missedRequested;
                mProduced = missedProduced;
                mProducer = missedProducer;
                if (mRequested == 0L && mProduced == 0L && mProducer == null) {
                    emitting = false;
                    return;
                }
                missedRequested = 0L;
                missedProduced = 0L;
                missedProducer = null;
            }

            long r = requested;
            if (r != Long.MAX_VALUE) {
                long u = r + mRequested;
                // Reaching or overflowing the maximum makes demand unbounded, and missed produced
                // counts are then ignored.
                if (u < 0 || u == Long.MAX_VALUE) {
                    r = Long.MAX_VALUE;
                    requested = r;
                } else {
                    u -= mProduced;
                    if (u < 0) {
                        throw new IllegalStateException("more produced than requested");
                    }
                    r = u;
                    requested = u;
                }
            }

            // A swapped-in producer gets the whole remaining amount; otherwise the existing one
            // gets only the missed request.
            if (mProducer != null) {
                if (mProducer == EMPTY_PRODUCER) {
                    producer = null;
                } else {
                    producer = mProducer;
                    mProducer.request(r);
                }
            } else {
                Producer p = producer;
                if (p != null && mRequested != 0L) {
                    p.request(mRequested);
                }
            }
        }
    }
}
