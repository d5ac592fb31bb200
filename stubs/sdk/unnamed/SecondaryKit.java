// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): the Answers kit (usage events); not rebuilt.
package unnamed;

public class SecondaryKit extends RequestContext<Boolean> {
    @Override
    public Boolean doInBackground() {
        return true;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:answers";
    }

    @Override
    public String getVersion() {
        return "1.4.7";
    }
}
