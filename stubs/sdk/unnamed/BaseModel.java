// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): a hit model
// that merges into another of its kind and prints its non-empty fields.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public abstract class BaseModel {
    public abstract void copyInto(BaseModel copy);

    public String describe(Object fields) {
        return format(fields);
    }

    /** Prints the non-empty entries of a map as {key=value, ...}, sorted by key. */
    public static String format(Object fields) {
        if (!(fields instanceof Map)) {
            return String.valueOf(fields);
        }
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<?, ?> e : new TreeMap<Object, Object>((Map<?, ?>) fields).entrySet()) {
            Object v = e.getValue();
            if (v == null || "".equals(v) || Boolean.FALSE.equals(v) || (v instanceof Number && ((Number) v).doubleValue() == 0)) {
                continue;
            }
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(e.getKey()).append('=').append(v);
        }
        return sb.append('}').toString();
    }
}
