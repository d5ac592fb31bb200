/*
 * Compresses and decompresses whole byte arrays in memory with the JDK GZIP streams.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtil {
    public static byte[] gzip(byte[] unGizData) throws IOException {
        // Null or empty input yields null rather than an empty array.
        if (null != unGizData && unGizData.length != 0) {
            byte[] result = null;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
            gzipOutput.write(unGizData);
            // Closing the stream finishes the deflater and writes the GZIP trailer. Reading output
            // before this would give truncated data.
            gzipOutput.close();
            result = output.toByteArray();
            return result;
        } else {
            return null;
        }
    }

    public static byte[] gunzip(byte[] gzData) throws IOException {
        // Null or empty input is returned as is. Otherwise the data is read in 20480-byte chunks
        // until read returns -1. Input that is not GZIP makes the stream constructor throw
        // IOException.
        if (null != gzData && gzData.length != 0) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayInputStream input = new ByteArrayInputStream(gzData);
            GZIPInputStream gzipInput = new GZIPInputStream(input);
            byte[] buffer = new byte[20480];

            try {
                while(true) {
                    int read = gzipInput.read(buffer);
                    if (read < 0) {
                        gzipInput.close();
                        gzData = output.toByteArray();
                        break;
                    }

                    output.write(buffer, 0, read);
                }
            } finally {
                gzipInput.close();
            }
        }

        return gzData;
    }
}
