/*
 * A dialog that asks for a new email and a password. On the positive button it checks both inputs
 * and hands them to the listener. Any other button reports action 0 with no data.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.teltavik.reader.view.CommonBaseDialog;

public class InputDialog extends CommonBaseDialog {
    public EditText firstInput;
    public EditText secondInput;

    public InputDialog(Context context) {
        super(context, 1);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setCustomView(view);
        this.firstInput = view.findViewById(R.id.input_new_email);
        this.secondInput = view.findViewById(R.id.input_password);
        setTitle(R.string.change_email);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE; every other button takes the cancel path at the
        // end.
        if (i == -1) {
            String first = this.firstInput.getText().toString();
            String second = this.secondInput.getText().toString();
            // An invalid or empty email shows a toast and returns without calling the listener at
            // all.
            if (!DateFormatter.isValid(first) || TextUtils.isEmpty(first)) {
                Toast.makeText(getContext(), R.string.toast_invalid_email, 1).show();
                return;
            }
            String[] strArr;
            // The email is known to be non-empty here, so this catches an empty password; the
            // listener is still called, with a null array.
            if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
                Toast.makeText(getContext(), R.string.toast_input_empty, 1).show();
                strArr = null;
            } else {
                // The password goes at index 0 and the email at index 1.
                strArr = new String[]{second, first};
            }
            if (this.listener != null) {
                this.listener.onDialogAction(this.dialogId, 1, strArr);
                return;
            }
            return;
        }
        if (this.listener != null) {
            this.listener.onDialogAction(this.dialogId, 0, null);
        }
    }
}
