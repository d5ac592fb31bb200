/*
 * File helpers: deletes by File or by path that tolerate null input, and reading a whole file into
 * one Base64 string.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static void deleteFile(File file) {
        // A null file or a file that is not there is skipped without error.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public static void deleteFileAtPath(String filePath) {
        // A null or empty path returns before any File is built.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        deleteFile(new File(filePath));
    }

    /**
     * The file's bytes as Base64 (no line breaks), as the avatar is uploaded; "" when it can't be read.
     */
    public static String encodeFile(File file) {
        // The buffer is sized from the file length at call time, so a file that grows later is
        // read only up to that length.
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until the
            // buffer is full or the stream reports end of file.
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are encoded, so a file that shrank during reading gives
            // a shorter string.
            return Base64.encodeToString(buffer, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
