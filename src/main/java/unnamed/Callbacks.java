package unnamed;

/**
 * Callback types; EmptyCallback implements Callback for Records.Entry.Value.
 */
public final class Callbacks {

    /** A callback for values of type T; it declares no methods, so it takes no action. */
    public interface Callback<T> {
    }
}
