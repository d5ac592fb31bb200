package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Unmodifiable {@link Map}. This class wraps a given Map but does <em>not</em> copy the map.
 */
public class ReadOnlyMap {

    public final Map<String, Object> values;

    public ReadOnlyMap() {
        this(Collections.<String, Object>emptyMap());
    }

    /**
     * Wraps without copying, so later changes to the passed map show through. A null map throws.
     */
    public ReadOnlyMap(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
