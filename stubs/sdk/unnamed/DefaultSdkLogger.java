// Stand-in for Twitter Kit (twitter-core, not served): the default logger, to android.util.Log.
package unnamed;

import android.util.Log;

public class DefaultSdkLogger implements SdkLogger {
    @Override
    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
