/*
 * Holds a volatile value that can be cleared, together with a key type that compares an object by
 * identity along with a name.
 */
package unnamed;

public final class Slot<L> {
    public volatile L value;

    /**
     * Sets the underlying value to {@code null}.
     */
    public final void clear() {
        this.value = null;
    }

    public static final class IdentityKey<L> {
        public L identity;
        public String name;

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof IdentityKey)) {
                return false;
            }

            final IdentityKey other = (IdentityKey) object;

            // The identity is compared by reference, not with equals; name must be non-null, or
            // equals throws.
            return this.identity == other.identity
                    && this.name.equals(other.name);
        }

        @Override
        public final int hashCode() {
            // Uses identityHashCode so that hashing stays consistent with the reference comparison
            // in equals.
            return System.identityHashCode(this.identity) * 31
                    + this.name.hashCode();
        }
    }
}
