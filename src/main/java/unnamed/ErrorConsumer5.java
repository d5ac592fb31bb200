package unnamed;

/**
 * A single callback that takes one value of type T.
 */
public interface ErrorConsumer5<T>  extends ExtendedSource {
    void accept(T value);
}
