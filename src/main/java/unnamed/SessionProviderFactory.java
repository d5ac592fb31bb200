/*
 * Factory that, on each get, takes a SessionStore, a SessionConfig and an Executor from its three
 * providers, in that order, and builds a new SessionProvider from them. Whether those dependencies
 * are shared between SessionProvider instances depends on the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

/*
 * SessionProviderFactory
 * Creates a SessionProvider from the values of its providers.
 */
public final class SessionProviderFactory implements Factory {
    public final Provider<SessionStore> firstProvider;
    public final Provider<SessionConfig> secondProvider;
    public final Provider<Executor> executorProvider;

    public SessionProviderFactory(
            Provider<SessionStore> firstProvider,
            Provider<SessionConfig> secondProvider,
            Provider<Executor> executorProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new SessionProvider(
                firstProvider.get(),
                secondProvider.get(),
                executorProvider.get());
    }
}
