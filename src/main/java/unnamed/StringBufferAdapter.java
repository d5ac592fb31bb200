/*
 * Gson TypeAdapter that writes a StringBuffer as a JSON string and reads a JSON string back into a
 * new StringBuffer; null maps to JSON null both ways.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringBufferAdapter extends TypeAdapter<StringBuffer> {

    @Override
    public void write(JsonWriter jsonWriter, StringBuffer stringBuffer) throws IOException {
        // Passing a null String to JsonWriter.value writes JSON null.
        jsonWriter.value(stringBuffer == null ? null : stringBuffer.toString());
    }

    @Override
    public StringBuffer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts number tokens as text, but throws IllegalStateException on
        // objects, arrays or booleans.
        return new StringBuffer(jsonReader.nextString());
    }
}
