/*
 * Provides the remote BookRepository. Each get takes an OkHttpClient from the injected provider,
 * passes it to NetworkModule.provideRemoteDataSource, and checks the result against null before
 * returning it.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class DataSourceFactory implements Factory<BookRepository> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public DataSourceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DataSourceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataSourceFactory(module, okHttpClientProvider);
    }

    public static BookRepository provideRemoteDataSource(NetworkModule instance, OkHttpClient okHttpClient) {
        BookRepository dataSource = instance.provideRemoteDataSource(okHttpClient);
        Checks.checkNotNullWithMessage(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }

    @Override
    public BookRepository get() {
        // The client is fetched on every get call, not once in the constructor, so each repository
        // is built with whatever okHttpClientProvider returns at that moment.
        return provideRemoteDataSource(module, okHttpClientProvider.get());
    }
}
