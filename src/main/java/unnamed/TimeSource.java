package unnamed;

/**
 * The current time in milliseconds.
 */
public interface TimeSource {
    long now();
}
