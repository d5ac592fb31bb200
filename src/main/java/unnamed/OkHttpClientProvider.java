/*
 * Factory that gets an OkHttpClient from NetworkModule.provideInterceptedOkHttpClient and checks
 * it is not null before returning it.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public OkHttpClientProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static OkHttpClientProvider create(NetworkModule module) {
        return new OkHttpClientProvider(module);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
        OkHttpClient client = instance.provideInterceptedOkHttpClient();
        // Guards against a null client, using the non-@Nullable @Provides message.
        Checks.checkNotNullWithMessage(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // Each get asks the module again; whether the same client returns depends on the module.
        return provideOkHttpClient(this.module);
    }
}
