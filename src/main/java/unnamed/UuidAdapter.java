/*
 * Gson type adapter that maps UUID to and from its string form. JSON null reads as null, and a
 * null UUID writes JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public final class UuidAdapter extends TypeAdapter<UUID> {

  @Override
  public UUID read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String str = in.nextString();
    // A malformed string makes UUID.fromString throw IllegalArgumentException.
    return UUID.fromString(str);
  }

  @Override public void write(JsonWriter out, UUID value) throws IOException {
    out.value(value == null ? null : value.toString());
  }
}
