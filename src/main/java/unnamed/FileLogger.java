/*
 * Lazily created singleton that runs its own "Logger" handler thread. w sends a warning to logcat
 * through Log.w and returns that call's result, while the per-file log step does nothing with the
 * message.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public class FileLogger {
    /**
     * Built once, when the class is loaded, from the external storage path.
     */
    private final static String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.teltavik.ilovesnovel/LOG/";


    private HandlerThread handlerThread = null;

    private Handler handler = null;


    private FileLogger() {

        handlerThread = new HandlerThread("Logger");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

    }

    /**
     * Holder idiom: INSTANCE, and with it the handler thread, is created only on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        private static final FileLogger INSTANCE = new FileLogger();

        private static FileLogger getInstance() {
            return INSTANCE;
        }
    }

    public static FileLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    private void log(final String tag, final String str) {
        // intentionally does nothing
    }


    public static int w(String tag, String msg) {
        FileLogger.getInstance().log(tag, msg);
        return Log.w(tag, msg);
    }
}
