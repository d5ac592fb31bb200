package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Turns a response body into a parsed message after decompressing the bytes.
 */
public final class ResponseConverter<
        T extends Message2
    > implements Converter<ResponseBody, T> {

    public final MessageParser3<T> adapter;
    public final ExtensionRegistry parser;
    public ItemListener callback; // can be null

    public ResponseConverter(MessageParser3<T> adapter, ExtensionRegistry parser,
                      ItemListener callback) {
        this.adapter = adapter;
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody value) throws IOException {
        T message;
        try {
            // Reads the whole body into memory.
            byte[] bytesBody = value.bytes();
            bytesBody = CompressionUtil.decompress(bytesBody);

            // With an extension registry, extensions are parsed as well. Without one, the plain
            // parser is used.
            if (parser != null) {
                message = adapter.parseFrom(bytesBody, parser);
            } else {
                message = adapter.parseFrom(bytesBody);
            }

            // The optional callback sees every parsed message before it is returned.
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
