/*
 * Factory that, on each get call, takes the AdLoadedCallback from its provider and wraps it in an
 * AdListenerRef tagged ListenerType.DEFAULT.
 */
package unnamed;

public final class AdModuleProvider implements Factory {
    public final AdViewComponents adComponents;
    public final Provider<AdLoadedCallback> moduleProvider;

    public AdModuleProvider(AdViewComponents adComponents, Provider<AdLoadedCallback> moduleProvider) {
        this.adComponents = adComponents;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        AdLoadedCallback module = moduleProvider.get();
        // A new reference is built on every get, so two calls never return the same AdListenerRef
        // instance.
        AdListenerRef listenerRef = new AdListenerRef<>(module, ListenerType.DEFAULT);
        Checks.checkNotNull(listenerRef, "Cannot return null from a non-@Nullable @Provides method");
        return listenerRef;
    }
}
