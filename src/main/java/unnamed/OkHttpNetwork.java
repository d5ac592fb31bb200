/*
 * Sends HTTP requests synchronously through an OkHttp client backed by a disk cache. The
 * constructors chain from a context to its default cache directory, then to a size computed for
 * that directory, then to a client built with that cache. The client's cache is kept in a field.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpNetwork implements HttpCaller {

    public final Cache cache;
    public final Call.Factory client;

    public boolean cacheEnabled = true;

    public OkHttpNetwork(Context context) {
        this(CacheUtils.getDefaultCacheDir(context));
    }

    @Override
    public Response execute2(Request request) throws IOException {
        // Blocks the calling thread until the response arrives, and throws IOException if the call
        // fails.
        return client.newCall(request).execute();
    }

    public OkHttpNetwork(File cacheDir) {
        this(cacheDir, CacheUtils.calculateDiskCacheSize(cacheDir));
    }

    public OkHttpNetwork(File cacheDir, long maxSize) {
        this(new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build());
        cacheEnabled = false;
    }

    public OkHttpNetwork(OkHttpClient client) {
        this.client = client;
        this.cache = client.cache();
    }
}
