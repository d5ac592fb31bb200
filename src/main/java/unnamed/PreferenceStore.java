package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept by key for the life of the process (e.g. the last pay channel config).
 */
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();
    public final Map<String, Object> values = new HashMap<>();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}
