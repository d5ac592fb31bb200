/*
 * Plugs protocol buffer bodies into Retrofit. For a type that is a MessageLite class it hands out
 * converters; for anything else it returns null, so Retrofit asks the next registered factory.
 * Response converters get the message's parser, found by reflection, plus the extension registry
 * and the listener. Request converters get only the listener. Both fields are fixed at
 * construction, so one factory instance can serve every service method.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Protobuf bodies: requests go out through ProtoRequestConverter, responses come back through
 * ResponseConverter; the listener sees every message both ways. Types that are not messages are
 * left to the next factory.
 */
public final class ProtoConverterFactory extends Converter.Factory {
    public final ExtensionRegistryLite registry;
    public final ItemListener listener;

    public ProtoConverterFactory(ExtensionRegistryLite registry, ItemListener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    public static ProtoConverterFactory create(ExtensionRegistryLite registry, ItemListener listener) {
        return new ProtoConverterFactory(registry, listener);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Parameterised types such as List of a message are not Class instances and are declined
        // along with classes that are not messages.
        if (!(type instanceof Class<?>) || !MessageLite.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new ResponseConverter<>(parserOf((Class<?>) type), registry, listener);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class<?>) || !MessageLite.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return new ProtoRequestConverter<>(listener);
    }

    /**
     * The generated message's static parser(), else the parser of its default instance.
     */
    @SuppressWarnings("unchecked")
    public static <T extends MessageLite> Parser<T> parserOf(Class<?> c) {
        try {
            // Generated message classes declare a static parser(); invoking it with a null
            // receiver works because the method is static.
            return (Parser<T>) c.getDeclaredMethod("parser").invoke(null);
        } catch (Exception e) {
            try {
                // Reached when parser() is missing or throws; falls back to asking the default
                // instance for its parser.
                return (Parser<T>) ((MessageLite) c.getDeclaredMethod("getDefaultInstance").invoke(null)).getParserForType();
            } catch (Exception e2) {
                // When both lookups fail, the second cause is kept and the error propagates out of
                // responseBodyConverter.
                throw new IllegalArgumentException("No parser for " + c.getName(), e2);
            }
        }
    }
}
