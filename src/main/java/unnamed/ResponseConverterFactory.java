/*
 * Retrofit converter factory that encodes every request body and decodes every response body as
 * JSON, using one shared Gson instance whatever the annotations are.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    public Gson codec;

    public ResponseConverterFactory(Gson codec) {
        this.codec = codec;
    }

    public static Converter.Factory create(Gson codec) {
        return new ResponseConverterFactory(codec);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so Retrofit never moves on to a later factory for any response type.
        return new JsonResponseBodyConverter<>(codec, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(codec);
    }
}
