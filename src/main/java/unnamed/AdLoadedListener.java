/*
 * Holds a context, an ad info object, an ad spec and settings, and on onAdLoaded passes the
 * context, the info's O000000o field, the spec's payload as text and the settings label to
 * zzq.zzkt().O00000Oo.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.internal.ads.zzaxl;

/*
 * AdLoadedListener
 * Listener for ad loaded events.
 */
public final class AdLoadedListener implements AdLoadedCallback {
    public final Context context;
    public final zzaxl adInfo;
    public final AdSpec adSpec;
    public final AdSettings settings;

    public AdLoadedListener(Context context, zzaxl adInfo, AdSpec adSpec, AdSettings settings) {
        this.context = context;
        this.adInfo = adInfo;
        this.adSpec = adSpec;
        this.settings = settings;
    }

    @Override
    public final void onAdLoaded() {
        // adSpec.payload must be non-null here, since toString is called on it directly.
        zzq.zzkt().O00000Oo(context, adInfo.O000000o, adSpec.payload.toString(), settings.label);
    }
}
