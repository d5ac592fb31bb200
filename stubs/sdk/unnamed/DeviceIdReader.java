// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): reads the app's Fabric API key from
// the manifest (io.fabric.ApiKey, or the older com.crashlytics.ApiKey), or null.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DeviceIdReader {
    public String read(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta == null) {
                return null;
            }
            String key = meta.getString("io.fabric.ApiKey");
            return key != null ? key : meta.getString("com.crashlytics.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
