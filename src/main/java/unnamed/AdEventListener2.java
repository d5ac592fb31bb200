package unnamed;

import com.google.android.gms.internal.ads.zzape;

/*
 * AdEventListener2
 * Callback called when an ad event occurs.
 */
public interface AdEventListener2 {
    /*
     * Called when an ad event occurs.
     * 
     * param adEvent The event.
     */
    void onAdEvent(AdEvent adEvent);

    /*
     * Called when an ad event occurs.
     * 
     * param adEvent The event.
     */
    void onAdEvent(zzape adEvent);
}
