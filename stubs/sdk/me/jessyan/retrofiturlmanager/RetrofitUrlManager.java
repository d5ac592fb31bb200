// Stand-in for RetrofitUrlManager (me.jessyan, not served): once a global domain is set, an
// interceptor sends every request of the clients built through with(..) to that domain's scheme,
// host and port, keeping path and query.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private RetrofitUrlManager() {}

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl domain = globalDomain;
            if (domain == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
    }

    /** The domain every request goes to, or null while none is set. */
    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    /** Sets the domain (e.g. "http://127.0.0.1:8080/"); an unparsable value clears it. */
    public void setGlobalDomain(String domain) {
        globalDomain = domain == null ? null : HttpUrl.parse(domain);
    }
}
