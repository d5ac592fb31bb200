/*
 * Gson adapter that stores a StringBuilder as a plain JSON string. JSON null reads back as null,
 * and a null builder is written as JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringTypeAdapter extends TypeAdapter<StringBuilder> {
  public StringTypeAdapter() {
  }

  @Override
  public StringBuilder read(JsonReader jr) throws IOException {
    if (jr.peek() == JsonToken.NULL) {
      // The null token has to be consumed with nextNull so the reader moves past it; otherwise the
      // next read would see the same token.
      jr.nextNull();
      return null;
    }
    return new StringBuilder(jr.nextString());
  }

  @Override
  public void write(JsonWriter jw, StringBuilder value) throws IOException {
    jw.value(value == null ? null : value.toString());
  }
}
