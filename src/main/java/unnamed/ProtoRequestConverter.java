/*
 * Retrofit request converter for protobuf messages. It reports each outgoing message to the
 * listener, serializes it, and sends the gzip-compressed bytes as the request body under the
 * protobuf media type.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import java.io.IOException;


import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public final class ProtoRequestConverter<T extends MessageLite> implements Converter<T, RequestBody> {


    public static final MediaType MEDIA_TYPE = MediaType.get("application/x-protobuf");

    public ItemListener processor;

    public ProtoRequestConverter(ItemListener p) {
        this.processor = p;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The listener sees the message before it is serialized, on every request this converter
        // builds.
        this.processor.onItemAdded(value);
        byte[] data = value.toByteArray();
        // The body holds the compressed bytes, so the receiver must decompress before parsing the
        // protobuf.
        return RequestBody.create(MEDIA_TYPE, GzipUtils.compress(data));
    }
}
