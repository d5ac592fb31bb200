/*
 * Global holder for a FlagSet source wrapped by Memoizer.memoize, so the set is fetched through
 * the memoized source; isEnabled reads the shared INSTANCE's FlagSet.
 */
package unnamed;

public final class LazyProvider implements Source {
    public static LazyProvider INSTANCE = new LazyProvider();
    public final Source<FlagSet> provider;

    public LazyProvider(Source<FlagSet> provider) {
        this.provider = Memoizer.memoize(provider);
    }

    @Override
    public final Object get() {
        return (FlagSet) provider.get();
    }

    public LazyProvider() {
        this(Memoizer.memoize(new FlagSetFactory()));
    }

    public static boolean isEnabled() {
        return ((FlagSet) INSTANCE.get()).isEnabled();
    }
}
