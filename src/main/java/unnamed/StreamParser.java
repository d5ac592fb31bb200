package unnamed;

import java.io.IOException;
import java.io.InputStream;

/*
 * StreamParser
 * Parser for data in an input stream.
 */
public interface StreamParser<T> {
    /*
     * Parse the content of the given input stream.
     * 
     * param inputStream Stream whose content is to be parsed.
     * return The parsed data.
     * throws java.io.IOException If reading the stream fails.
     */
    T parse(InputStream inputStream) throws IOException;
}
