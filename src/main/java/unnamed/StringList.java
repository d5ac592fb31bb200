/*
 * Marker type for a List of strings that adds no methods of its own.
 */
package unnamed;

import java.util.List;

public interface StringList extends List<String> {
}
