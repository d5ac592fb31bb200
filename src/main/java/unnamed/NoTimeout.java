/*
 * An okio Timeout whose two setters ignore their arguments and return this, and whose deadline
 * check never throws.
 */
package unnamed;

import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** A timeout that neither waits nor times out. */
public final class NoTimeout extends Timeout {
  @Override public Timeout timeout(long timeout, TimeUnit unit) {
    return this;
  }

  @Override public Timeout deadlineNanoTime(long deadlineNanoTime) {
    return this;
  }

  @Override public void throwIfReached() throws IOException {
  }
}
