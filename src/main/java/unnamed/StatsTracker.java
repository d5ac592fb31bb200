package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

/**
 * Download statistics of the Picasso copy: NetworkRequestHandler records the size of each body
 * that came from the network; the sums are kept on a background thread.
 */
public class StatsTracker {
    public static final int DOWNLOAD_FINISHED = 1;

    public final Handler handler;
    public long totalDownloadSize;
    public int downloadCount;

    public StatsTracker() {
        HandlerThread thread = new HandlerThread("Picasso-Stats", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new StatsHandler(thread.getLooper(), this);
    }

    public void recordBytes(long size) {
        handler.sendMessage(handler.obtainMessage(DOWNLOAD_FINISHED, size));
    }

    public static class StatsHandler extends Handler {
        public final StatsTracker stats;

        public StatsHandler(Looper looper, StatsTracker stats) {
            super(looper);
            this.stats = stats;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DOWNLOAD_FINISHED) {
                stats.downloadCount++;
                stats.totalDownloadSize += (Long) msg.obj;
            } else {
                // Any other message is a bug: thrown on the main thread.
                new Handler(Looper.getMainLooper()).post(new UnhandledStatsMessage(this, msg));
            }
        }
    }
}
