/*
 * Gson factory that supplies an EnumAdapter for enum types and returns null for every other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();
        // The Enum base class itself has no constants, so it is refused too.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        // A constant with its own body is an anonymous subclass for which isEnum is false; its
        // superclass is the declared enum.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }

        return new AdapterFactories.EnumAdapter<T>((Class<T>) rawType);
    }
}
