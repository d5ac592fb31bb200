// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): tells every registered listener that the ad loaded,
// each on its own executor.
package unnamed;

import java.util.Set;

public class AdEventDispatcher implements AdLoadedCallback {
    public final Set<AdListenerRef<AdLoadedCallback>> listeners;

    public AdEventDispatcher(Set<AdListenerRef<AdLoadedCallback>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onAdLoaded() {
        for (final AdListenerRef<AdLoadedCallback> ref : listeners) {
            ref.executor.execute(ref.listener::onAdLoaded);
        }
    }
}
