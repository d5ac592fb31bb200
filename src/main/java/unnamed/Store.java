/*
 * Generic container contract: add items one at a time, fetch all, check emptiness.
 */
package unnamed;

import java.util.Collection;

public interface Store<T> {
    void add(T t);

    Collection<T> getAll();

    boolean isEmpty();
}
