/*
 * Builds a new empty TreeMap on each call; with no comparator, its keys sort by natural order and
 * must be Comparable.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

/** A new, empty TreeMap for SortedMap types. */
public final class TreeMapFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public TreeMapFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new TreeMap<Object, Object>();
    }
}
