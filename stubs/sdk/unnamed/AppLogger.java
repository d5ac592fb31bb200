// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): Fabric's core: the kits set up with
// with(), their logger and the initialization state. Crash reports are not sent anywhere.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLogger {
    private static final FabricLogger LOGGER = new DefaultFabricLogger();
    private static volatile AppLogger instance;

    public final Context context;
    public final Map<Class<?>, RequestContext<?>> kits = new ConcurrentHashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Callback<AppLogger> callback;

    public AppLogger(Context context, Callback<AppLogger> callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /** Sets Fabric up with the given kits, once; later calls keep the first set. */
    public static AppLogger with(Context context, RequestContext<?>... kits) {
        synchronized (AppLogger.class) {
            if (instance == null) {
                AppLogger fabric = new AppLogger(context, Callback.noOp);
                for (RequestContext<?> kit : kits) {
                    fabric.kits.put(kit.getClass(), kit);
                    kit.context = fabric.context;
                    if (kit instanceof KitContainer) {
                        for (RequestContext<?> inner : ((KitContainer) kit).getKits()) {
                            fabric.kits.put(inner.getClass(), inner);
                            inner.context = fabric.context;
                        }
                    }
                }
                // Kits are only registered here and none is started, unlike Fabric, whose with()
                // runs each kit's initialization in the background.
                fabric.initialized.set(true);
                instance = fabric;
            }
            return instance;
        }
    }

    public static FabricLogger getLogger() {
        return LOGGER;
    }

    @SuppressWarnings("unchecked")
    public static <T extends RequestContext<?>> T getKit(Class<T> type) {
        AppLogger fabric = instance;
        // Before with() has run this gives null, unlike Fabric, whose getKit throws
        // IllegalStateException when it is not yet set up.
        return fabric == null ? null : (T) fabric.kits.get(type);
    }

    public static AtomicBoolean getReadyFlag(AppLogger fabric) {
        return fabric.initialized;
    }

    public static Callback<AppLogger> getCallback(AppLogger fabric) {
        return fabric.callback;
    }
}
