/*
 * Answers the add-to-library confirmation: confirming first runs the reader presenter's
 * onExitConfirmed and then finishes the activity, while cancelling only finishes it.
 */
package unnamed;

import com.teltavik.reader.ui.reader.ReaderActivity;

public class ReaderCloseCallback implements AddToLibraryDialog.ConfirmListener {

    public final ReaderActivity activity;

    public ReaderCloseCallback(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ((ReaderPresenterImpl) activity.getPresenter()).onExitConfirmed();
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
