/*
 * Progress dialog using the ProgressDialog style and the transparent-progress layout, with a
 * transparent window background.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.teltavik.reader.R;

public class TransparentProgressDialog extends Dialog {

    public TransparentProgressDialog(Context context) {
        super(context, R.style.ProgressDialog);
        setContentView(R.layout.dialog_transparent_progress);
        // Replaces the window background drawable of the theme, so only the layout content is
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Only touches outside the dialog are disabled; a back press can still cancel it, since
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }
}
