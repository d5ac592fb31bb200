/*
 * Supplies request headers as a map keyed by header key type.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    Map<HeaderKeys.KeyType, String> getHeaders();
}
