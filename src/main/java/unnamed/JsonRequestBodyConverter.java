/*
 * Turns any object into a Retrofit request body by serializing it to JSON with Gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson serializer;

    public JsonRequestBodyConverter(Gson serializer) {
        this.serializer = serializer;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Encoding to UTF-8 bytes here keeps the body in the same charset the media type declares.
        byte[] bytes = serializer.toJson(value).getBytes(UTF_8);
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}
