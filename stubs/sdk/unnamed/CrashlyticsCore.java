// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the crash reporting kit. Reports are not sent: logged
// messages and exceptions go to android.util.Log.
package unnamed;

import android.util.Log;

public class CrashlyticsCore extends RequestContext<Void> {
    public void logException(Throwable exception) {
        Log.w("CrashlyticsCore", "Logged exception", exception);
    }

    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    @Override
    public Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android.crashlytics-core";
    }

    @Override
    public String getVersion() {
        return "2.7.0.33";
    }
}
