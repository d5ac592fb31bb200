/*
 * Resolves reflective types: the raw class behind a Type, a parameterized type's argument with
 * wildcards widened to their upper bound, and the response type of Call<R>.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers of the bundled Retrofit copy (CallAdapter, Converter, ExecutorCallAdapterFactory).
 */
public final class TypeUtils {

    /**
     * Reduces any Type to a Class: List<String> gives List, List<String>[] gives List[] by
     * building a zero-length array, a type variable gives Object, and ? extends Number gives
     * Number; any other kind of Type throws.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return java.lang.reflect.Array.newInstance(getRawType(component), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type " + type);
    }

    /**
     * The index-th type argument; a wildcard gives its upper bound.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For Map<K, V> only 0 and 1 are valid; anything else throws, naming the range.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        // So Call<? extends Foo> and Call<Foo> both yield Foo.
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * The response type R of a return type Call<R>.
     */
    public static Type getResponseType(Type returnType) {
        // A raw Call carries no response type, so it is refused.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return getParameterUpperBound(0, (ParameterizedType) returnType);
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
