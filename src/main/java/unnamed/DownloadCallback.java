/*
 * OkHttp callback that streams a response body into tmp and then replaces dst with it by renaming.
 * A network failure goes straight to listener.onError. A bad status, a copy error or a failed move
 * also ends in onError, but only after tmp is deleted. Success ends in onComplete with dst.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a download into the temporary file, reporting progress in percent, then moves it to the
 * destination and hands that to the listener.
 */
public class DownloadCallback implements Callback {
    public final DownloadManager manager;
    public final DownloadManager.DownloadListener listener;
    public final File tmp;
    public final File dst;

    public DownloadCallback(DownloadManager manager, DownloadManager.DownloadListener listener, File tmp, File dst) {
        this.manager = manager;
        this.listener = listener;
        this.tmp = tmp;
        this.dst = dst;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            // A non-2xx status or a missing body is thrown as IOException, so it reaches the same
            // cleanup and onError path as copy errors.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            // The mkdirs result is not checked; if the directory cannot be made, the
            // FileOutputStream below throws and the catch handles it.
            tmp.getParentFile().mkdirs();
            // contentLength is -1 when the length is unknown; then every computed percent is 0, so
            // exactly one onProgress(0) is sent once data arrives.
            long total = body.contentLength();
            long done = 0;
            int last = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // The division runs in long before the cast, so done * 100 cannot overflow
                    // int. For example, total 2,000,000 and done 8,192 gives 819,200 / 2,000,000 =
                    // 0. onProgress fires only when this whole percent changes.
                    int p = total > 0 ? (int) (done * 100 / total) : 0;
                    if (p != last) {
                        last = p;
                        listener.onProgress(p);
                    }
                }
            }
            // dst is removed first because File.renameTo behaves differently across platforms when
            // the target exists; a rename that still fails is raised as IOException.
            if (dst.exists()) dst.delete();
            if (!tmp.renameTo(dst)) {
                throw new IOException("cannot move " + tmp + " to " + dst);
            }
            listener.onComplete(dst);
        } catch (IOException e) {
            tmp.delete();
            listener.onError(e);
        }
    }
}
