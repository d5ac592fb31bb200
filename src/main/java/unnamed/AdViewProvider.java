/*
 * Factory whose get returns the View held by an AdViewComponents after passing it to
 * Checks.checkNotNull; provideView does the same work statically, so callers can use it without a
 * factory instance.
 */
package unnamed;

import android.view.View;

/*
 * AdViewProvider
 * Provides the view of the ad components.
 */
public final class AdViewProvider implements Factory {
    public final AdViewComponents adComponents;

    public AdViewProvider(AdViewComponents adComponents) {
        this.adComponents = adComponents;
    }

    public static View provideView(AdViewComponents adComponents) {
        View view = adComponents.getView();
        Checks.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public final Object get() {
        return provideView(adComponents);
    }
}
