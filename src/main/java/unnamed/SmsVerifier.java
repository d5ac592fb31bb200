package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The countdown of an SMS code request. Sending and receiving SMS is the device's service; here the
 * countdown runs once per second down to 0 and nothing is sent.
 */
public class SmsVerifier {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int countdown;

    public SmsVerifier(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(SmsVerifier verifier) {
        return verifier.activity;
    }

    public static void setCountdown(SmsVerifier verifier, int countdown) {
        verifier.countdown = countdown;
    }

    /**
     * Counts down from the given seconds; a running countdown is replaced.
     */
    public static void startCountdown(SmsVerifier verifier, int seconds) {
        verifier.handler.removeCallbacksAndMessages(null);
        verifier.countdown = seconds;
        verifier.tick();
    }

    public final void tick() {
        if (countdown <= 0) {
            return;
        }
        handler.postDelayed(() -> {
            countdown--;
            tick();
        }, 1000);
    }
}
