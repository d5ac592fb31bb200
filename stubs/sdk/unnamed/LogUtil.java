// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): warnings to android.util.Log.
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void warn(String message, String value) {
        Log.w("Fabric", message + ": " + value);
    }
}
