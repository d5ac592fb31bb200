/*
 * Compresses and decompresses byte arrays in gzip format by streaming them through in-memory
 * buffers in 1024-byte chunks. compress swallows errors, while decompress wraps failures in a
 * RuntimeException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static byte[] compress(byte[] buffer) {
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;
        byte[] returnArray = null;

        try {
            bais = new ByteArrayInputStream(buffer);
            baos = new ByteArrayOutputStream();
            GzipUtils.gzipStream(bais, baos);
            // gzipStream has already closed baos, but closing a ByteArrayOutputStream has no
            // effect, so its bytes are still readable here.
            returnArray = baos.toByteArray();
            baos.flush();
        } catch (Exception e) {
            // ignore
        } finally {
            try {
                baos.close();
                bais.close();
            } catch (Exception e2) {
                // ignore
            }
        }

        return returnArray;
    }

    public static byte[] decompress(byte[] buffer) {
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;
        byte[] returnArray = null;

        try {
            bais = new ByteArrayInputStream(buffer);
            baos = new ByteArrayOutputStream();
            gunzipStream(bais, baos);
            returnArray = baos.toByteArray();
            baos.flush();
        } catch (Exception e) {
            // Corrupt or non-gzip input surfaces here as an unchecked exception.
            throw new RuntimeException(e);
        } finally {
            try {
                baos.close();
                bais.close();
            } catch (Exception e2) {
                // ignore
            }
        }

        return returnArray;
    }

    public static void gunzipStream(InputStream tInputStream, OutputStream tOutputStream) throws Exception {

        GZIPInputStream aInputStream = null;

        try {
            aInputStream = new GZIPInputStream(tInputStream);

            int aReadCount = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the gzip data.
            byte[] aTmpBuffer = new byte[1024];

            while ((aReadCount = aInputStream.read(aTmpBuffer, 0, aTmpBuffer.length)) != -1) {
                tOutputStream.write(aTmpBuffer, 0, aReadCount);
            }

            // Closing here and nulling the reference keeps the finally block from closing twice;
            // closing the gzip stream also closes the wrapped input.
            aInputStream.close();
            aInputStream = null;

        } catch (Exception e) {
            throw e;
        } finally {
            if (aInputStream != null) {
                try {
                    aInputStream.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Read or write errors are ignored, leaving whatever output was produced so far.
     */
    public static void gzipStream(InputStream tInputStream, OutputStream tOutputStream) {

        GZIPOutputStream aOutputStream = null;

        try {
            aOutputStream = new GZIPOutputStream(tOutputStream);

            int aReadCount = 0;
            byte[] aTmpBuffer = new byte[1024];

            while ((aReadCount = tInputStream.read(aTmpBuffer, 0, aTmpBuffer.length)) != -1) {
                aOutputStream.write(aTmpBuffer, 0, aReadCount);
            }

            // finish writes the gzip trailer, which must be in the output before the caller reads
            // its bytes.
            aOutputStream.finish();
            aOutputStream.flush();
        } catch (Exception e) {
            //ignore
        } finally {
            try {
                // Closing the gzip stream also closes the wrapped output stream.
                aOutputStream.close();
            } catch (Exception ignore) {
            }
        }
    }

}
