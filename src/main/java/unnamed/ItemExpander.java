/*
 * Expands one event key and its attributes into a list of event keys.
 */
package unnamed;

import java.util.List;

public interface ItemExpander {
    List<EventKey> expand(EventKey id, Object attributes);
}
