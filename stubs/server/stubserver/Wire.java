// Stand-in backend (stubs/server): the wire encoding of the app's EncryptionInterceptor, seen from
// the server. A request is gzip(encode(body)); encode is the TextDecoder byte chain, or AES
// (com.crypt.CryptUtils) for "bookchap" paths. Replies go back the same way.
package stubserver;

import com.crypt.CryptUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

final class Wire {
    private Wire() {}

    /** What the client sends: nibble swap of the first byte, then each byte XOR the plain byte before it. */
    static byte[] encode(byte[] plain) {
        byte[] out = new byte[plain.length];
        if (plain.length == 0) return out;
        out[0] = (byte) (((plain[0] << 4) & 0xf0) | ((plain[0] >> 4) & 0x0f));
        for (int i = 1; i < plain.length; i++) {
            out[i] = (byte) (plain[i] ^ plain[i - 1]);
        }
        return out;
    }

    /** The inverse of encode. */
    static byte[] decode(byte[] coded) {
        byte[] out = new byte[coded.length];
        if (coded.length == 0) return out;
        out[0] = (byte) (((coded[0] << 4) & 0xf0) | ((coded[0] >> 4) & 0x0f));
        for (int i = 1; i < coded.length; i++) {
            out[i] = (byte) (coded[i] ^ out[i - 1]);
        }
        return out;
    }

    static boolean isGzip(byte[] b) {
        return b.length > 1 && (b[0] & 0xff) == 0x1f && (b[1] & 0xff) == 0x8b;
    }

    static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(data);
        }
        return bos.toByteArray();
    }

    static byte[] gunzip(byte[] data) throws IOException {
        return readAll(new GZIPInputStream(new ByteArrayInputStream(data)));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        in.close();
        return bos.toByteArray();
    }

    /** Undoes the interceptor: gunzip, then AES (bookchap) or the byte chain. */
    static byte[] unwrap(byte[] body, boolean aes) throws IOException {
        byte[] inner = gunzip(body);
        return aes ? CryptUtils.decryptAESData(inner) : decode(inner);
    }

    /** Codes a reply the way the interceptor reads it back. */
    static byte[] wrap(byte[] plain, boolean aes) throws IOException {
        return gzip(aes ? CryptUtils.encryptAESData(plain) : encode(plain));
    }
}
