// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the default logger, to android.util.Log.
package unnamed;

import android.util.Log;

public class DefaultFabricLogger implements FabricLogger {
    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    @Override
    public void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
