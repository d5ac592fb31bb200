/*
 * Null-object RegionConfig. createKit and getProvider return null for every id, both kit checks
 * return false, and init and dispatchActivity do nothing, so callers must handle null kits and
 * providers.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Used when no region config class is built in: no kits and no providers beyond ConfigManager's.
 */
public class DefaultRegionConfig implements RegionConfig {
    public final ConfigManager manager;

    public DefaultRegionConfig(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public PayController createKit(int kitId) {
        return null;
    }

    @Override
    public SocialLogin getProvider(int providerId) {
        return null;
    }

    @Override
    public boolean isKitEnabledInternal(int kitId) {
        return false;
    }

    @Override
    public boolean isSupported(int kitId) {
        return false;
    }

    @Override
    public void init(Application app) {
    }

    @Override
    public void dispatchActivity(Activity activity, AdEventListener adEventListener, Object args) {
    }
}
