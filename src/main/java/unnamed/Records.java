package unnamed;

/**
 * Record types; their fields are not in the repo.
 */
public final class Records {

    public static final class Entry {

        /** The value of an entry; EmptyCallback is a Callback for it. */
        public static final class Value {
        }
    }
}
