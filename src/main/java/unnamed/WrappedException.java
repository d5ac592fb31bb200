package unnamed;

/**
 * A wrapped exception.
 */
public final class WrappedException extends RuntimeException {

    /**
     * Creates an instance of the exception.
     *
     * @param wrapped the current root cause
     */
    public WrappedException(Throwable wrapped) {
        // The message becomes the cause's toString, or null when the cause is null.
        super(wrapped);
    }

}
