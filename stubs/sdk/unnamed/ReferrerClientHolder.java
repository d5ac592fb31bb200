// Stand-in for a measurement internal (served play-services-measurement-impl has it only under obfuscated, package-private
// names): the measurement host; it gives the install referrer reporter and the app's context once initialized.
package unnamed;

import android.content.Context;

public class ReferrerClientHolder {
    public final Context context;
    public boolean initialized;
    public InstallReferrerReporter client;

    public ReferrerClientHolder(Context context) {
        this.context = context;
    }

    public InstallReferrerReporter getClient() {
        return client;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Context getContext() {
        return context;
    }
}
