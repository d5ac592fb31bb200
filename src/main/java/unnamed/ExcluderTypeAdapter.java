/*
 * Wraps the adapter that follows the excluder for one type. A skipped direction reads past the
 * JSON value and yields null, or writes JSON null; any other direction is forwarded to the
 * delegate.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** The adapter Excluder.create returns: skips excluded values, else hands them to the next adapter. */
public final class ExcluderTypeAdapter<T> extends TypeAdapter<T> {
    public final Excluder excluder;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken<T> type;
    public TypeAdapter<T> delegate;

    public ExcluderTypeAdapter(Excluder excluder, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken<T> type) {
        this.excluder = excluder;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // skipValue consumes the whole value, an object or array included, so the reader stays
        // aligned for the next field.
        if (skipDeserialize) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (skipSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    /**
     * Looked up on first use and then cached. getDelegateAdapter skips the excluder itself, so it
     * does not return this adapter again; if both directions are skipped, it is never looked up.
     */
    public TypeAdapter<T> delegate() {
        if (delegate == null) {
            delegate = gson.getDelegateAdapter(excluder, type);
        }
        return delegate;
    }
}
