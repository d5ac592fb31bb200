package unnamed;

import java.io.IOException;

/**
 * Turns an event into the bytes written to an event file.
 */
public interface EventEncoder<T> {
    byte[] toBytes(T event) throws IOException;
}
