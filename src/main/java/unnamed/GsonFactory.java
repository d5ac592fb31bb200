/*
 * Gson adapter factory that wraps the normal adapter for every requested type in an
 * UnmodifiableMapAdapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class GsonFactory implements TypeAdapterFactory {

    public GsonFactory() {

    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper does not get this factory's own
        // adapter back and recurse.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new UnmodifiableMapAdapter(this, delegate, type);
    }

}
