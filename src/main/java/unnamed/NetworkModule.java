/*
 * Builds the app's networking objects: OkHttp clients, two Retrofit service interfaces, the
 * repositories over them, a database access object and an image loader. Both Retrofit services
 * take their base URL from a system property with a fallback default; the protobuf service uses a
 * client from the caller, while the JSON service builds its own client on every call. Each OkHttp
 * client goes through the URL manager and shares one lazily created disk cache under the app's
 * cache directory.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Context;

import com.google.gson.Gson;
import com.google.protobuf.ExtensionRegistryLite;
import com.squareup.picasso.Picasso;

import com.teltavik.source.net.BookApiService;
import com.teltavik.source.net.JsonBookApiService;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class NetworkModule {

    /**
     * The system property that names the server of both services; tests and the start command set
     * it to the stand-in server (e.g. "http://127.0.0.1:PORT/").
     */
    public static final String BASE_URL_PROPERTY = "reader.baseUrl";

    /**
     * Read on every call, so a changed property affects services built afterwards.
     */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://api.reader.example/");
    }

    public Context context;

    /**
     * Created on first use and then shared by every client this module builds.
     */
    private Cache cache;

    /**
     * Synchronized so concurrent first calls still create a single cache.
     */
    private synchronized Cache sharedCache() {
        if (cache == null) {
            // 20 * 1024 * 1024 bytes, that is 20 MiB, kept in an okhttp subfolder.
            cache = new Cache(new File(context.getCacheDir(), "okhttp"), 20 * 1024 * 1024);
        }
        return cache;
    }

    public NetworkModule(Context context) {
        // The application context is kept so the module does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public BookApiService provideBookApiService(OkHttpClient okHttpClient) {
        // Protobuf bodies are converted with an empty extension registry and the common request
        // handler; calls return RxJava observables.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(ProtoConverterFactory.create(ExtensionRegistryLite.getEmptyRegistry(),
                        new CommonRequestHandler(context)))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(BookApiService.class);
    }

    /**
     * Builds a new JsonBookApiService and HTTP client on each call; nothing is cached.
     */
    public ApiService provideLocalDataSource() {
        return new BookApiRepository(provideBookApiService2(), context);
    }

    public BookRepository provideRemoteDataSource(OkHttpClient okHttpClient) {
        return new BookRepositoryImpl(provideBookApiService(okHttpClient));
    }

    public OkHttpClient provideOkHttpClient() {
        // Each call builds a new client; this one adds the encryption interceptor, while the
        // variant below adds the cache interceptor instead.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .cache(sharedCache())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new EncryptionInterceptor(context)).build();
    }

    public OkHttpClient provideInterceptedOkHttpClient() {
        // Same timeouts and cache, with a cache interceptor that receives this module.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .cache(sharedCache())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new CacheInterceptor(this))
                .build();
    }

    public Dao provideDao() {
        // Opens a writable database on each call.
        return new DaoImpl(new BookDbHelper(context).getWritableDatabase());
    }

    public JsonBookApiService provideBookApiService2() {
        return new Retrofit.Builder().baseUrl(getBaseUrl())
                .addConverterFactory(ResponseConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build()
                .create(JsonBookApiService.class);
    }

    public Picasso provideImageLoader(OkHttpClient okHttpClient) {
        // Built from the application context with default settings.
        return new Picasso.Builder(context).build();
    }
}
