// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): the one-time setup of the ads SDK. Ads are not rebuilt:
// it only notes that it ran.
package unnamed;

import android.content.Context;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public volatile boolean initialized;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }
}
