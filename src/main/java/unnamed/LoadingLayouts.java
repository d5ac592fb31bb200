package unnamed;

import android.view.View;

/**
 * Entry point for LoadingLayout: the container view the placeholder goes into.
 */
public final class LoadingLayouts {
    public static LoadingLayout.Builder create(View container) {
        return new LoadingLayout.Builder(container);
    }
}
