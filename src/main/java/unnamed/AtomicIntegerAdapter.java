/*
 * Converts between a JSON number and an AtomicInteger for Gson. It reads the number as an int and
 * writes the counter's current value back as a plain number.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerAdapter extends TypeAdapter<AtomicInteger> {
  @Override
  public AtomicInteger read(JsonReader reader) throws IOException {
    try {
      return new AtomicInteger(reader.nextInt());
    } catch (NumberFormatException e) {
      // A value that cannot be read as an int makes nextInt throw NumberFormatException. It is
      // rewrapped here so that callers see a Gson parse exception.
      throw new JsonDecodeException(e);
    }
  }

  @Override
  public void write(JsonWriter out, AtomicInteger value) throws IOException {
    out.value(value.get());
  }
}
