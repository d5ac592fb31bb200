package unnamed;

/**
 * Tells a kit's initialization callback why the initialization failed.
 */
public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }
}
