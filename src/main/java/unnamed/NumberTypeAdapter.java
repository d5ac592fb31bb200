/*
 * A Gson adapter that reads JSON numbers as doubles, writes any Number as given, and maps JSON
 * null to a Java null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
        @Override
        public Number read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            try {
                // A value that nextDouble cannot parse raises NumberFormatException, which is
                // rethrown wrapped in JsonDecodeException.
                return reader.nextDouble();
            } catch (NumberFormatException e) {
                throw new JsonDecodeException(e);
            }
        }

        @Override
        public void write(JsonWriter writer, Number value) throws IOException {
            writer.value(value);
        }
    }
