/*
 * Picks a Gson ObjectConstructor for a TypeToken, trying each step in turn and falling through
 * when it returns null. A creator registered for the exact Type wins over one for the raw class. A
 * declared no-arg constructor comes before the Collection and Map defaults, and unsafe allocation
 * catches everything else.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * 根据Type返回创建的TypeCreator
 * sort: InstanceCreator ->DefaultConstructor -> Collection/Map -> Unsafe
 */
@SuppressWarnings("unchecked")
public final class TypeInstanceFactory {
    /**
     * Keys are either a full Type or a raw Class: a creator under List<String> matches only that
     * type, while one under List.class matches any List.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators;
    /**
     * Opens no-arg constructors that are not public.
     */
    public final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

    public TypeInstanceFactory(Map<Type, InstanceCreator<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public <T> ObjectConstructor<T> create(TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        InstanceCreator<T> typeCreator = (InstanceCreator<T>) this.instanceCreators.get(type);
        // A creator for Map<String, Integer> is chosen here before any creator for Map.class.
        if (typeCreator != null) {
            return new ValueProvider(this, typeCreator, type);
        }
        typeCreator = (InstanceCreator<T>) this.instanceCreators.get(rawType);
        if (typeCreator != null) {
            return new RawTypeProvider(this, typeCreator, type);
        }
        // Interfaces such as List declare no constructors, so they go on to the collection step; a
        // class with a private no-arg constructor stops here.
        ObjectConstructor<T> typeCreator2 = newDefaultConstructorCreator(rawType);
        if (typeCreator2 != null) {
            return typeCreator2;
        }
        typeCreator2 = newCollectionOrMapCreator(type, rawType);
        // Reached only when the type is neither constructible nor a Collection or Map.
        return typeCreator2 != null ? typeCreator2 : newUnsafeCreator(type, rawType);
    }

    public final <T> ObjectConstructor<T> newUnsafeCreator(final Type type, final Class<? super T> rawType) {
        return new UnsafeCreator(this, rawType, type);
    }

    @Override
    public String toString() {
        return this.instanceCreators.toString();
    }

    public final <T> ObjectConstructor<T> newDefaultConstructorCreator(Class<? super T> rawType) {
        try {
            Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                this.accessor.makeAccessible(constructor);
            }
            return new DefaultConstructorCreator(this, constructor);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public final <T> ObjectConstructor<T> newCollectionOrMapCreator(Type type, Class<? super T> rawType) {
        if (Collection.class.isAssignableFrom(rawType)) {
            // Checks run most specific first: SortedSet before Set, and Deque goes to ArrayDeque
            // through Queue. Collection or List falls through to ArrayList.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new TreeSetFactory(this);
            }
            if (EnumSet.class.isAssignableFrom(rawType)) {
                // Receives the full type, which carries the enum element type.
                return new EnumSetFactory(this, type);
            }
            if (Set.class.isAssignableFrom(rawType)) {
                return new HashSetFactory(this);
            }
            if (Queue.class.isAssignableFrom(rawType)) {
                return new ArrayDequeFactory(this);
            }
            return new ArrayListFactory(this);
        } else if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            // ConcurrentNavigableMap is tested first because it is also a ConcurrentMap and a
            // SortedMap.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new SkipListMapFactory(this);
            }
            if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentHashMapFactory(this);
            }
            if (SortedMap.class.isAssignableFrom(rawType)) {
                return new TreeMapFactory(this);
            }
            // String is final, so only a String key is assignable; Map<Integer, X> or Map<Object,
            // X> gets ComplexMapFactory, while Map<String, X> or a raw Map gets DefaultMapFactory.
            if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                return new ComplexMapFactory(this);
            }
            return new DefaultMapFactory(this);
        }
    }
}
