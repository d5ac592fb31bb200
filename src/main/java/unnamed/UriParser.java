/*
 * Splits a URI's raw query into a map from decoded names to decoded values.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the name=value pairs of a URI's query.
 */
public final class UriParser {
    public static Map<String, String> parseQuery(URI uri, String encoding) {
        Map<String, String> result = new HashMap<>();
        // The raw query is split before decoding, so an encoded %26 or %3D inside a value does not
        // create an extra pair.
        String query = uri.getRawQuery();
        if (query == null || query.isEmpty()) {
            return result;
        }
        try {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                // Only the first = divides: a=b=c maps a to b=c, a bare flag maps to null, and a
                // repeated name keeps its last value.
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), encoding);
                String value = eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), encoding);
                result.put(name, value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }
}
