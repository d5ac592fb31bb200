/*
 * Static injector that sets a MainTabsActivity's imageLoader field to the given Picasso instance.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.main.MainTabsActivity;

public final class MainTabsInjector
        implements LS<MainTabsActivity> {
    public static void injectPresenter(MainTabsActivity instance, Picasso imageLoader) {
        instance.imageLoader = imageLoader;
        return;
    }
}
