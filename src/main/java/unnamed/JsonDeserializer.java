package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a parsed JSON element to the requested type, throwing JsonParseException on failure.
 */
public interface JsonDeserializer {
    <T> T deserialize(JsonElement json, Type type) throws JsonParseException;
}
