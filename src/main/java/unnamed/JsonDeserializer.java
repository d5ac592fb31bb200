/*
 * Contract for turning a Gson JSON element into a value of the requested type.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonDeserializer {
    <T> T deserialize(JsonElement json, Type type) throws JsonParseException;
}
