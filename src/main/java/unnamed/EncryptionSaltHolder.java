/*
 * Holds one shared CryptoHelper. The first call to init starts a single-thread executor that runs
 * ensureKeys on it with the application context. The executor is shut down right after the task is
 * submitted, and the queued task still runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EncryptionSaltHolder {
    public static final CryptoHelper salt = new CryptoHelper("com.linecorp.linesdk.sharedpreference.encryptionsalt");
    public static volatile boolean initialized = false;

    public static CryptoHelper getSalt() {
        return salt;
    }

    public static CryptoHelper getSaltInstance() {
        return EncryptionSaltHolder.getSalt();
    }

    /**
     * The flag is set before the task runs, so later calls return at once even while ensureKeys is
     * still working.
     */
    public static void init(Context context) {
        if (!initialized) {
            initialized = true;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new InitRunnable(context.getApplicationContext()));
            executor.shutdown();
        }
    }

    private static final class InitRunnable implements Runnable {
        public final Context context;

        public InitRunnable(Context context) {
            this.context = context;
        }

        @Override
        public final void run() {
            EncryptionSaltHolder.getSalt().ensureKeys(this.context);
        }
    }
}
