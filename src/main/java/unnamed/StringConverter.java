package unnamed;

/**
 * Defines how to serialize/deserialize objects of type T to and from Strings
 */
public interface StringConverter<T> {
    /**
     * Implementations pair these two methods so values of T round-trip through a String.
     */
    T deserialize(String value);
    String serialize(T value);
}
