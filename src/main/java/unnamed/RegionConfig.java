package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * What a region offers: payment kits and login providers by id.
 */
public interface RegionConfig {
    PayController createKit(int kitId);

    SocialLogin getProvider(int providerId);

    boolean isKitEnabledInternal(int kitId);

    boolean isSupported(int kitId);

    void init(Application app);

    void dispatchActivity(Activity activity, AdEventListener adEventListener, Object args);
}
