package unnamed;

import com.teltavik.reader.ui.reader.ReaderActivity;

public class ReaderCloseCallback implements ExitConfirmDialog.ConfirmListener {

    public final ReaderActivity activity;

    public ReaderCloseCallback(ReaderActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirm notifies the presenter before closing; cancel closes without notifying it.
     */
    @Override
    public void onConfirm() {
        activity.getPresenter().onExitConfirmed();
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
