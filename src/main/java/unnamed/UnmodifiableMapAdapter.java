/*
 * Gson adapter that wraps another adapter and writes values through it unchanged. When the
 * declared type is a Map, it makes the result read-only. For a map field, JSON null reads as an
 * empty map and an object reads as an unmodifiable view; values of any other type pass through as
 * read.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public class UnmodifiableMapAdapter extends TypeAdapter {

    public final GsonFactory owner;
    public final TypeAdapter delegate;
    public final TypeToken javaType;

    public UnmodifiableMapAdapter(GsonFactory owner, TypeAdapter delegate, TypeToken javaType) {
        this.owner = owner;
        this.delegate = delegate;
        this.javaType = javaType;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // Serialization is untouched; only reading changes results.
        delegate.write(writer, value);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Object value = delegate.read(reader);
        // The check uses the declared raw type, so it applies to every Map subtype, not to the
        // runtime class of the value.
        if(Map.class.isAssignableFrom(javaType.getRawType())) {
            if(value == null) {
                // Example: a Map field given JSON null reads as Collections.emptyMap(), which is
                // also immutable, never null.
                return Collections.emptyMap();
            }
            value = Collections.unmodifiableMap((Map) value);
        }
        return value;
    }
}
