// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): stream copying, quiet closing and logging helpers.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("Fabric", message, e);
            }
        }
    }

    /**
     * The context argument is ignored and every line is always written, whereas Fabric's
     * controlled logging writes only when the app's Crashlytics trace flag is set.
     */
    public static void log(Context context, int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logMessage(Context context, String message) {
        Log.d("Fabric", message);
    }

    public static void logDebug(Context context, String message) {
        Log.d("Fabric", message);
    }

    public static void logError(Context context, String message, Throwable t) {
        Log.e("Fabric", message, t);
    }
}
