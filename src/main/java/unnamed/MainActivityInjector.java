/*
 * Assigns a Picasso instance to a MainActivity's imageLoader field through a static method.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.main.MainActivity;

public final class MainActivityInjector implements LS<MainActivity> {
    public static void injectDispatcher(MainActivity instance, Picasso dispatcher) {
        instance.imageLoader = dispatcher;
    }
}
