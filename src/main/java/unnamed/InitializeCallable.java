package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/*
 * InitializeCallable
 * Callable that runs the ads initializer with the given context.
 */
public final class InitializeCallable implements Callable {
    public final Context context;

    public InitializeCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        AdsInitializer.getInstance().initialize(context);
        return null;
    }
}
