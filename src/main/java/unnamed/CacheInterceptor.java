package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives each response the Cache-Control directive its request asked for (the services pass it as
 * a header per call), so the client's cache keeps or drops the answer as the caller wants.
 */
public class CacheInterceptor implements Interceptor {
    public final NetworkModule module;

    public CacheInterceptor(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cacheControl = request.header("Cache-Control");
        if (cacheControl == null || cacheControl.isEmpty()) {
            return response;
        }
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
    }
}
