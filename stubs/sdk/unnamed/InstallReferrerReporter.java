// Stand-in for a measurement internal (served play-services-measurement-impl has it only under obfuscated, package-private
// names): reports the app's install referrer. Measurement is not rebuilt: no referrer service is bound; the request is
// only logged.
package unnamed;

import android.util.Log;

public class InstallReferrerReporter {
    public final ReferrerClientHolder host;

    public InstallReferrerReporter(ReferrerClientHolder host) {
        this.host = host;
    }

    public void logInstallReferrer(String packageName) {
        Log.i("FA", "Install referrer not available for " + packageName);
    }
}
