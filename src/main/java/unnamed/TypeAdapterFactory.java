package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a source value of type T into a JsonNode for the given declared type.
 */
public interface TypeAdapterFactory<T> {
    public JsonNode create(T src, Type type, SerializationContext context);

}
