/*
 * Holds an ad's view, layout holder, video controller provider and size info, all fixed at
 * construction and read through final getters. Factories such as AdViewProvider and AdSizeProvider
 * draw their values from it, and it also builds AdEventDispatcher instances from listener sets.
 */
package unnamed;

import android.view.View;

import java.util.Set;

/*
 * AdViewComponents
 * Holds the components of an ad view.
 */
public class AdViewComponents {
    public final View view;
    public final AdLayoutHolder layout;
    public final VideoControllerProvider videoController;
    public final AdSizeInfo adSize;

    public AdViewComponents(View view, AdLayoutHolder layout,
            VideoControllerProvider videoController, AdSizeInfo adSize) {
        this.view = view;
        this.layout = layout;
        this.videoController = videoController;
        this.adSize = adSize;
    }

    public final AdLayoutHolder getLayout() {
        return layout;
    }

    public final View getView() {
        return view;
    }

    public final AdSizeInfo getAdSize() {
        return adSize;
    }

    public final VideoControllerProvider getVideoController() {
        return videoController;
    }

    /**
     * Unlike the getters this method is not final, so a subclass can supply another dispatcher;
     * each call builds a new one around the given set.
     */
    public AdEventDispatcher createEventDispatcher(Set<AdListenerRef<AdLoadedCallback>> listeners) {
        return new AdEventDispatcher(listeners);
    }
}
