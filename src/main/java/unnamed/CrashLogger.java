package unnamed;

import android.util.Log;

/**
 * Log lines kept for crash reports; crash reporting itself is not part of this build, so they go
 * to the system log.
 */
public final class CrashLogger {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logException(Throwable e) {
        Log.w("CrashLogger", "Logged exception", e);
    }
}
