package unnamed;

import com.teltavik.reader.ui.main.NotifyActivity;

import rx.functions.Action1;

/**
 * A failed read report is only logged; the popup has already closed.
 */
public class MessageReadErrorCallback implements Action1<Throwable> {
    public final NotifyActivity activity;

    public MessageReadErrorCallback(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable e) {
        Analytics.logError(e);
    }
}
