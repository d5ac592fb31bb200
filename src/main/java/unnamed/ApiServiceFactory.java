/*
 * Factory that supplies the Picasso image loader: get pulls an OkHttpClient from the provider and
 * passes it, with the module, to provideService. provideService asks the module for the loader and
 * refuses a null result.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<Picasso> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // A client is fetched from the provider on every get, so whether calls share one client
    // depends on that provider.
    return provideService(module, okHttpClientProvider.get());
  }

  public static ApiServiceFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider);
  }

  public static Picasso provideService(NetworkModule instance, OkHttpClient okHttpClient) {
    Picasso imageLoader = instance.provideImageLoader(okHttpClient);
    // A null from the module fails here with this message instead of reaching whoever asked for
    // the loader.
    Checks.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
    return imageLoader;
  }
}
