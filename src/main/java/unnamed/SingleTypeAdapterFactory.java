/*
 * A Gson factory that serves one given adapter for exactly one type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final TypeToken type;

    public SingleTypeAdapterFactory(TypeToken typeToken, TypeAdapter adapter) {
        this.type = typeToken;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // TypeToken equality compares the full generic type, so List<String> does not match
        // List<Integer>. Returning null lets Gson try its next factory.
        if (typeToken.equals(this.type)) {
            return this.adapter;
        }
        return null;
    }
}
