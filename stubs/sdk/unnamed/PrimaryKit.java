// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the Beta kit (app updates); not rebuilt.
package unnamed;

public class PrimaryKit extends RequestContext<Boolean> {
    @Override
    public Boolean doInBackground() {
        return true;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    public String getVersion() {
        return "1.2.10";
    }
}
