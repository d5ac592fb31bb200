package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;

import java.lang.ref.WeakReference;

/**
 * Message 1 (sent 3 s after a channel tap) hides the loading dialog if nothing has hidden it yet.
 */
public class LoadingHandler extends Handler {
    public final WeakReference<ChoosePayTypeActivity> activity;

    public LoadingHandler(ChoosePayTypeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        ChoosePayTypeActivity view = activity.get();
        if (msg.what == 1 && view != null) {
            ChoosePayTypeActivity.dismissLoading(view);
        }
    }
}
