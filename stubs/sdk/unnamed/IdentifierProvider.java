// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): reads the Firebase ids from the app's resources.
package unnamed;

import android.content.Context;

public class IdentifierProvider {
    public String getFirebaseIdentifier(Context context) {
        return string(context, "com.crashlytics.android.build_id");
    }

    public String getGoogleAppId(Context context) {
        return string(context, "google_app_id");
    }

    private static String string(Context context, String name) {
        int id = FabricUtils.getResourceId(context, name, "string");
        return id != 0 ? context.getResources().getString(id) : null;
    }
}
