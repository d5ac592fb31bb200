package unnamed;

import com.teltavik.reader.ui.main.MainActivity;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    /**
     * Assigns the field directly, so imageLoader must be accessible from this package.
     */
    public static void injectDispatcher(MainActivity instance, ImageLoader dispatcher) {
        instance.imageLoader = dispatcher;
    }
}
