/*
 * Gson type adapter factory that hands one fixed adapter to any request whose raw type is exactly
 * either of two classes. It returns null for every other type, so Gson moves on to its next
 * factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class rawType;
    public final Class alternateType;

    public AdapterFactory(Class cls, Class cls2, TypeAdapter typeAdapter) {
        this.alternateType = cls;
        this.rawType = cls2;
        this.adapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Raw types are compared by identity, so subclasses of either class do not match.
        return (rawType == this.alternateType || rawType == this.rawType) ? this.adapter : null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[type=").append(this.rawType.getName()).append("+").append(this.alternateType.getName()).append(",adapter=").append(this.adapter).append("]").toString();
    }
}
