package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak map key that compares throwables by identity; it stays equal to itself once cleared. */
public final class WeakThrowableKey extends WeakReference<Throwable> {
    public final int hash;

    public WeakThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof WeakThrowableKey && hash == ((WeakThrowableKey) other).hash
                && get() == ((WeakThrowableKey) other).get();
    }
}
