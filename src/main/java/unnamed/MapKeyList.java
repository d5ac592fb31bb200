/*
 * Immutable set of a map's keys. Iteration, array copying and asList all use a precomputed key
 * list, while size and membership checks go to the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyList<K> extends BaseImmutableSet<K> {
    public final transient BaseImmutableMap<K, ?> map;
    public final transient BaseImmutableList<K> keyList;

    public MapKeyList(BaseImmutableMap<K, ?> map, BaseImmutableList<K> keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final ReadOnlyIterator<K> listIterator() {
        return (ReadOnlyIterator<K>) this.asList().iterator();
    }

    @Override
    public final Iterator<K> iterator() {
        return this.listIterator();
    }

    @Override
    public final int size() {
        // Size comes from the map, not from the key list, so both are expected to have the same
        // length.
        return this.map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a map lookup, so a key mapped to a null value would count as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        return this.asList().copyIntoArray(destination, offset);
    }

    @Override
    public final BaseImmutableList<K> asList() {
        return this.keyList;
    }
}
