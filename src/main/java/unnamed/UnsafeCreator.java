/*
 * Gives Gson an ObjectConstructor that allocates rawType through UnsafeAllocator without running
 * any constructor, so fields keep their zero or null defaults until Gson fills them.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

/** Allocates an instance without calling any constructor; the last resort of TypeInstanceFactory. */
public final class UnsafeCreator implements ObjectConstructor {
    public final TypeInstanceFactory factory;
    public final Class<?> rawType;
    public final Type type;
    public final UnsafeAllocator allocator = UnsafeAllocator.create();

    public UnsafeCreator(TypeInstanceFactory factory, Class<?> rawType, Type type) {
        this.factory = factory;
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object construct() {
        try {
            return allocator.newInstance(rawType);
        } catch (Exception e) {
            // Any allocation failure is rethrown unchecked, naming the full generic type rather
            // than rawType.
            throw new RuntimeException("Unable to invoke no-args constructor for " + type
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
