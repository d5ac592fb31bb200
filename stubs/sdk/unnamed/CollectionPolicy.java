// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): whether crash data may be collected (the manifest's
// firebase_crashlytics_collection_enabled, on unless set false).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class CollectionPolicy {
    private final boolean enabled;

    public CollectionPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    public static CollectionPolicy getInstance(Context context) {
        boolean enabled = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.containsKey("firebase_crashlytics_collection_enabled")) {
                enabled = meta.getBoolean("firebase_crashlytics_collection_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new CollectionPolicy(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
