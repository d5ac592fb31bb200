package unnamed;

import okhttp3.OkHttpClient;

public final class DataSourceFactory implements Factory<ApiService2> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public DataSourceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DataSourceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new DataSourceFactory(module, okHttpClientProvider);
    }

    public static ApiService2 provideRemoteDataSource(NetworkModule instance, OkHttpClient okHttpClient) {
        ApiService2 dataSource = instance.provideRemoteDataSource(okHttpClient);
        Checks.checkNotNullWithMessage(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }

    @Override
    public ApiService2 get() {
        return provideRemoteDataSource(module, okHttpClientProvider.get());
    }
}
