package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * Null paths, empty paths and missing files do nothing.
 */
public class FileUtils {

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public static void deleteFileAtPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        deleteFile(new File(filePath));
    }
}
