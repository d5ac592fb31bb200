/*
 * Gson calls construct once for each JSON object it reads into a ConcurrentMap.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

/** A new, empty ConcurrentHashMap for ConcurrentMap types. */
public final class ConcurrentHashMapFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public ConcurrentHashMapFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        // ConcurrentHashMap rejects null keys and values, so an entry holding JSON null cannot be
        // stored.
        return new ConcurrentHashMap<Object, Object>();
    }
}
