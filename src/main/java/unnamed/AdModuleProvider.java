package unnamed;

public final class AdModuleProvider implements Factory {
    public final AdViewComponents adComponents;
    public final Provider<AdModule> moduleProvider;

    public AdModuleProvider(AdViewComponents adComponents, Provider<AdModule> moduleProvider) {
        this.adComponents = adComponents;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        AdModule module = moduleProvider.get();
        AdListenerRef listenerRef = new AdListenerRef<>(module, ListenerType.DEFAULT);
        Preconditions.checkNotNull(listenerRef, "Cannot return null from a non-@Nullable @Provides method");
        return listenerRef;
    }
}
