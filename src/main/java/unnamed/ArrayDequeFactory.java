/*
 * Gson object constructor that supplies a collection to fill when a Queue-typed value is
 * deserialized.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

/** A new, empty ArrayDeque for Queue types. */
public final class ArrayDequeFactory implements ObjectConstructor {
    public final TypeInstanceFactory factory;

    public ArrayDequeFactory(TypeInstanceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        // Each call creates a new instance, so deserialized objects never share one deque.
        return new ArrayDeque<Object>();
    }
}
