package unnamed;

import java.io.IOException;

/**
 * Any kind of object that has state to advance over a group of data.
 */
public interface Advanceable {

  /**
   * Advance to new state.
   *
   * @return true if new state was able to advance, false if the data is complete
   */
  boolean advance() throws IOException;

  /**
   * Release resources before new state is advanced.
   */
  void release();
}
