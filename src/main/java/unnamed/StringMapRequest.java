/*
 * Gson TypeToken subclass capturing HashMap<String, String> as its generic type, also holding an
 * Analytics reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class StringMapRequest extends TypeToken<HashMap<String, String>> {
    public final Analytics source;
    public StringMapRequest(Analytics source) {
        super();
        this.source = source;
    }

}
