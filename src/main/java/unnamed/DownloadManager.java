/*
 * Lazily created shared downloader that enqueues an OkHttp request for a URL on one shared client.
 * The response is handed to DownloadCallback together with the listener, a temporary file beside
 * the destination and the destination itself. The listener interface reports progress, completion
 * with a file, and errors.
 */
package unnamed;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadManager {

    public static DownloadManager instance;
    public final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(String url, final File dst, final DownloadListener listener) {
        // temporary file next to the destination
        final File tmp = new File(dst.getPath() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, so download never blocks and the listener hears back
        // asynchronously.
        client.newCall(request).enqueue(new DownloadCallback(this, listener, tmp, dst));
    }

    public interface DownloadListener {

        void onProgress(int progress);

        void onComplete(File file);

        void onError(Exception exception);

    }

}
