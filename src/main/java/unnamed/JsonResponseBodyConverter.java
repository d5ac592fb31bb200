/*
 * Converts an OkHttp response body into the type Retrofit declares, by letting Gson read the
 * body's character stream.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads a JSON response body into the declared type with Gson.
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson codec;
    public final Type type;

    public JsonResponseBodyConverter(Gson codec, Type type) {
        this.codec = codec;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return codec.fromJson(value.charStream(), type);
        } finally {
            // Closes the body even when Gson throws, so the response's stream is released either
            // way.
            value.close();
        }
    }
}
