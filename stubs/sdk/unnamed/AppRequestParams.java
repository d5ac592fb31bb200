// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): what identifies the app in a request to
// the Crashlytics service.
package unnamed;

import android.content.Context;

public class AppRequestParams {
    public final String packageName;
    public final String instanceIdentifier;

    public AppRequestParams(String packageName, String instanceIdentifier) {
        this.packageName = packageName;
        this.instanceIdentifier = instanceIdentifier;
    }

    public static AppRequestParams create(Context context, String instanceIdentifier) {
        return new AppRequestParams(context.getPackageName(), instanceIdentifier);
    }
}
