package unnamed;

/**
 * Provides instances of {@code T}.
 *
 * @param <T> the type of object this provides
 */
public interface Provider<T> {
  /**
   * Whether each call returns a new or a shared instance depends on the implementation.
   */
  T get();
}
