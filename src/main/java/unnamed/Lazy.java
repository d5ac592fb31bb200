package unnamed;

/**
 * A value computed on the first get() and returned again by every later call.
 */
public interface Lazy<T> {
    T get();
}
