// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): the app create/update request sent to
// the Crashlytics service.
package unnamed;

import java.util.Collection;

public class AppRequest {
    public final String apiKey;
    public final String installId;
    public final String versionName;
    public final String versionCode;
    public final String mappingFileId;
    public final String appName;
    public final int installSource;
    public final String targetSdk;
    public final String minSdk;
    public final AppRequestParams params;
    public final Collection<StringTriple> kits;

    public AppRequest(String apiKey, String installId, String versionName, String versionCode, String mappingFileId,
                      String appName, int installSource, String targetSdk, String minSdk, AppRequestParams params,
                      Collection<StringTriple> kits) {
        this.apiKey = apiKey;
        this.installId = installId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.mappingFileId = mappingFileId;
        this.appName = appName;
        this.installSource = installSource;
        this.targetSdk = targetSdk;
        this.minSdk = minSdk;
        this.params = params;
        this.kits = kits;
    }
}
