package unnamed;

import java.io.InputStream;

/**
 * Read access to one cached value, with its name, size and keys.
 */
public interface CacheSource {

    /** The input stream for the value. */
    InputStream openStream();

    /** The size of the value. */
    long getSize();

    /** The name of the source. */
    String getName();

    /** The keys associated with the value. */
    String[] getKeys();
}
