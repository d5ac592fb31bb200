package unnamed;

import java.util.HashMap;

/**
 * Fixes the type argument to HashMap<String, String> and keeps the source.
 */
public class StringMapRequest extends TypeHolder<HashMap<String, String>> {
    public final Analytics source;
    public StringMapRequest(Analytics source) {
        super();
        this.source = source;
    }

}
