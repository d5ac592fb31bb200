/*
 * Shows a bottom dialog with cancel and confirm buttons that report to an optional
 * ConfirmListener. setListener returns the dialog, so creating, setting and showing can be
 * chained.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

public class AddToLibraryDialog extends Dialog {
    public ConfirmListener listener;

    public AddToLibraryDialog(Context context) {
        super(context);
    }

    public AddToLibraryDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.dialog_confirm);
        // With no window background, only the layout's own drawing shows around the content.
        getWindow().setBackgroundDrawable(null);
        // Full width, and only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹窗位于屏幕底部
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
        // Each button dismisses first and then notifies. Closing with back or an outside touch
        // calls neither callback.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
