/*
 * Gson adapter that writes a URI as its ASCII string and reads it back, mapping JSON null to a
 * null URI.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * URI类型适配器，以ASCII字符串读写URI。
 */
public final class UriTypeAdapter extends TypeAdapter<URI> {

    @Override
    public URI read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        try {
            String nextString = in.nextString();
            // A JSON string holding the text null also reads as a null URI.
            return "null".equals(nextString) ? null : new URI(nextString);
        } catch (final URISyntaxException e) {
            // Malformed text surfaces as the unchecked JsonIOException instead of
            // URISyntaxException.
            throw new JsonIOException(e);
        }
    }

    @Override
    public void write(JsonWriter out, URI value) throws IOException {
        // toASCIIString percent-encodes non-ASCII characters, so é becomes %C3%A9; a null URI
        // writes JSON null.
        out.value(value == null ? null : value.toASCIIString());
    }

}
