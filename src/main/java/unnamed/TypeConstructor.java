/*
 * Rejects classes that cannot be allocated, throwing UnsupportedOperationException with the class
 * name.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Modifier;

/** An UnsafeAllocator that refuses interfaces and abstract classes before allocating. */
public abstract class TypeConstructor extends UnsafeAllocator {

    public static void assertInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        // Interfaces also carry the abstract modifier, so they are checked first to get the
        // interface message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
