/*
 * Maps each Java primitive type, including void, to its wrapper class and back. The two read-only
 * maps are filled once in the static initializer. isPrimitive and wrap both look up
 * primitiveToWrapper.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveWrappers {

    public static final Map<Class<?>, Class<?>> primitiveToWrapper;
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        // Nine pairs are stored, below the resize threshold of 12 that a capacity of 16 gives at
        // the default load factor.
        Map<Class<?>, Class<?>> primitiveToWrapperMap = new HashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitiveMap = new HashMap<Class<?>, Class<?>>(16);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, boolean.class, Boolean.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, byte.class, Byte.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, char.class, Character.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, double.class, Double.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, float.class, Float.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, int.class, Integer.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, long.class, Long.class);
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, short.class, Short.class);
        // Because void is paired with Void, wrap(void.class) returns Void.class and
        // isPrimitive(void.class) is true.
        putPrimitivePair(primitiveToWrapperMap, wrapperToPrimitiveMap, void.class, Void.class);

        // Only these read-only views are published, so other code cannot add or change pairs.
        primitiveToWrapper = Collections.unmodifiableMap(primitiveToWrapperMap);
        wrapperToPrimitive = Collections.unmodifiableMap(wrapperToPrimitiveMap);
    }

    /**
     * Writes one pair into both maps so each map remains the inverse of the other.
     */
    public static void putPrimitivePair(final Map<Class<?>, Class<?>> primitiveToWrapperMap, final Map<Class<?>, Class<?>> wrapperToPrimitiveMap, final Class<?> primitive, final Class<?> wrapper) {
        primitiveToWrapperMap.put(primitive, wrapper);
        wrapperToPrimitiveMap.put(wrapper, primitive);
    }

    /**
     * Only Class keys can match, so a parameterized Type or a wrapper such as Integer gives false.
     */
    public static boolean isPrimitive(Type type) {
        return primitiveToWrapper.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> type) {
        Checks.checkNotNull(type);
        Class<T> wrapped = (Class<T>) primitiveToWrapper.get(type);
        return (wrapped == null) ? type : wrapped;
    }
}
