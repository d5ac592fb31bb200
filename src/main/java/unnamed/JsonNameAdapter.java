package unnamed;

import java.io.IOException;

/**
 * Turns the pending property name of a reader into a string value.
 */
public final class JsonNameAdapter extends Serializer {

  @Override
  public void write(JsonReader2 reader) throws IOException {
    // Tree readers convert the name themselves. The token codes below apply only to streaming
    // readers.
    if (reader instanceof TreeReader) {
      ((TreeReader) reader).promoteNameToValue();
      return;
    }

    // A peeked value of 0 means no token is buffered yet, so doPeek is called to fetch one.
    int p = reader.peeked;
    if (p == 0) {
      p = reader.doPeek();
    }
    // Replace the peeked name token with the matching string token.
    if (p == 13) {
      reader.peeked = 9;
    } else if (p == 12) {
      reader.peeked = 8;
    } else if (p == 14) {
      reader.peeked = 10;
    } else {
      throw new IllegalStateException(
          "Expected a name but was " + reader.peek() + reader.locationString());
    }
  }
}
