package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Converts a source value of type T into a JsonElement for the given declared type.
 */
public interface TypeAdapterFactory<T> {
    public JsonElement create(T src, Type type, JsonSerializationContext context);

}
