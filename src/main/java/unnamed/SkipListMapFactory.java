/*
 * Gives Gson a new, empty ConcurrentSkipListMap on each construct call, so every deserialized map
 * starts empty and keeps its keys in their natural order.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

/** A new, empty ConcurrentSkipListMap for ConcurrentNavigableMap types. */
public final class SkipListMapFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public SkipListMapFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<Object, Object>();
    }
}
