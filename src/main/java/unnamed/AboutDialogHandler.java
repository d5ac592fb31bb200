/*
 * Handles messages for the about screen: a message with code 1 dismisses the activity's loading
 * dialog if one exists and then drops the reference.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.teltavik.reader.ui.about.AboutActivity;

public class AboutDialogHandler extends Handler {

    public final AboutActivity activity;

    public AboutDialogHandler(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Cleared even when it was already null, so a repeated message does nothing more.
            activity.loadingDialog = null;
        }
    }
}
