package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Context;

import com.teltavik.source.net.BookApiService;
import com.teltavik.source.net.BookApiService2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class NetworkModule {

    public Context context;

    public NetworkModule(Context context) {
        // Keeps the application context, so this long-lived module does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    public BookApiService provideBookApiService(OkHttpClient okHttpClient) {
        return new RestClient.Builder()
                .baseUrl("https://api.reader.example/")
                .addConverterFactory(ProtoConverterFactory.create(ResourceBase.getDefault(),
                        new CommonRequestHandler(context)))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(BookApiService.class);
    }

    /**
     * Builds a new BookApiService2 and HTTP client on each call; nothing is cached.
     */
    public ApiService provideLocalDataSource() {
        return new BookApiRepository(provideBookApiService2(), context);
    }

    public RemoteDataSource provideRemoteDataSource(OkHttpClient okHttpClient) {
        return new BookRepositoryImpl(provideBookApiService(okHttpClient));
    }

    public OkHttpClient provideOkHttpClient() {
        // 20 * 1024 * 1024 = 20,971,520 bytes of response cache under cacheDir/okhttp, with
        // 20-second connect, read and write timeouts.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .cache(new Cache(new File(context.getCacheDir(), "okhttp"), 20 * 1024 * 1024))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new EncryptionInterceptor(context)).build();
    }

    /**
     * Same cache directory and timeouts as provideOkHttpClient; only the interceptor differs.
     */
    public OkHttpClient provideInterceptedOkHttpClient() {
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .cache(new Cache(new File(context.getCacheDir(), "okhttp"), 20 * 1024 * 1024))
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new CacheInterceptor(this))
                .build();
    }

    /**
     * Opens the writable database on each call.
     */
    public Dao provideDao() {
        return new DaoImpl(new BookDbHelper(context).getWritableDatabase());
    }

    /**
     * Builds its own client through provideOkHttpClient instead of taking one as a parameter.
     */
    public BookApiService2 provideBookApiService2() {
        return new RestClient.Builder().baseUrl("https://api.reader.example/")
                .addConverterFactory(ResponseConverterFactory.create(new JsonMapper()))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .client(provideOkHttpClient())
                .build()
                .create(BookApiService2.class);
    }

    public Picasso provideImageLoader(OkHttpClient okHttpClient) {
        return new Picasso.Builder(context).build();
    }
}
