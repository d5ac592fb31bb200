/*
 * Retrofit converter that turns a gzip-compressed response body into a protobuf message. It reads
 * all the bytes, decompresses them with GzipUtils, and parses them with the Parser, using the
 * extension registry when one is given. The callback, if any, is told about the parsed message
 * before it is returned.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ResponseConverter<
        T extends MessageLite
    > implements Converter<ResponseBody, T> {

    public final Parser<T> adapter;
    public final ExtensionRegistryLite parser;
    public ItemListener callback; // can be null

    public ResponseConverter(Parser<T> adapter, ExtensionRegistryLite parser,
                      ItemListener callback) {
        this.adapter = adapter;
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody value) throws IOException {
        // Any failure, including IOException from reading, is rethrown wrapped in
        // RuntimeException.
        T message;
        try {
            byte[] bytesBody = value.bytes();
            bytesBody = GzipUtils.decompress(bytesBody);

            // Without a registry the parse ignores extensions.
            if (parser != null) {
                message = adapter.parseFrom(bytesBody, parser);
            } else {
                message = adapter.parseFrom(bytesBody);
            }

            if (callback != null)
                callback.onItemRemoved(message);

            return message;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // finally closed the value.
            value.close();
        }
    }
}
