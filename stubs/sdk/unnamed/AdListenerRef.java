// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): a listener and the executor it is called on.
package unnamed;

import java.util.concurrent.Executor;

public class AdListenerRef<T> {
    public final T listener;
    public final Executor executor;

    public AdListenerRef(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
