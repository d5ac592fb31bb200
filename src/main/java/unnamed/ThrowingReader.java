package unnamed;

import java.io.IOException;
import java.io.Reader;

/** A reader that throws on any operation. */
public final class ThrowingReader extends Reader {
  @Override public int read(char[] cbuf, int off, int len) throws IOException {
    // AssertionError is an Error, so handlers that catch IOException never absorb it.
    throw new AssertionError();
  }

  @Override public void close() throws IOException {
    throw new AssertionError();
  }
}
