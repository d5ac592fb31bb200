/*
 * Dagger-style factory that supplies an ApiService by calling NetworkModule.provideLocalDataSource
 * each time get is called. The static provide passes the result to Checks.checkNotNullWithMessage,
 * with a message about non-@Nullable @Provides methods, before returning it. get and provide
 * therefore share one path, and create only wraps the module.
 */
package unnamed;

public final class ProvidesFactory implements Factory<ApiService> {
    public final NetworkModule module;

    public ProvidesFactory(NetworkModule module2) {
        this.module = module2;
    }

    public static ProvidesFactory create(NetworkModule module2) {
        return new ProvidesFactory(module2);
    }

    public static ApiService provide(NetworkModule module2) {
        ApiService service = module2.provideLocalDataSource();
        Checks.checkNotNullWithMessage(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public ApiService get() {
        return provide(this.module);
    }
}
