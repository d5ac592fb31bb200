/*
 * Gives Gson an object constructor whose construct call returns a new, empty LinkedHashSet every
 * time, so the elements read into it keep their insertion order.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

/** A new, empty LinkedHashSet for other Set types. */
public final class HashSetFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public HashSetFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new LinkedHashSet<Object>();
    }
}
