/*
 * Two-button confirmation dialog that reports the user's choice to its listener as a code: 1 for
 * the positive button and 0 for any other button.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.teltavik.reader.R;
import com.teltavik.reader.view.CommonBaseDialog;

public class ConfirmDialog extends CommonBaseDialog {
    public ConfirmDialog(Context context) {
        super(context);
        setTitle(R.string.app_name);
        setMessage(R.string.app_cancel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative and neutral clicks both fall to the else branch and report 0; with no listener
        // set, the click is dropped.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (listener != null) {
                listener.onDialogAction(dialogId, 1, null);
            }
        } else {
            if (listener != null) {
                listener.onDialogAction(dialogId, 0, null);
            }
        }
    }
}
