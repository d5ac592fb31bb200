/*
 * Gson object constructor that builds a new instance by calling a stored no-argument Constructor
 * each time construct runs.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Builds values with the type's own no-argument constructor. */
public final class DefaultConstructorCreator implements ObjectConstructor {
    public final TypeInstanceFactory factory;
    public final Constructor<?> constructor;

    public DefaultConstructorCreator(TypeInstanceFactory factory, Constructor<?> constructor) {
        this.factory = factory;
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps InvocationTargetException, so the reported cause is the exception the
            // constructor itself threw rather than the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // An access failure surfaces as AssertionError, not RuntimeException, so callers that
            // catch only RuntimeException will not intercept it.
            throw new AssertionError(e);
        }
    }
}
