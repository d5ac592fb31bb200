/*
 * Builds a new empty TreeSet on each call; with no comparator, its elements sort by natural order
 * and must be Comparable.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

/** A new, empty TreeSet for SortedSet types. */
public final class TreeSetFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public TreeSetFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new TreeSet<Object>();
    }
}
