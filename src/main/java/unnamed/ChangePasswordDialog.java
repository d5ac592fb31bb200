/*
 * Dialog with fields for the old password, the new password and its confirmation. On the positive
 * button it checks that all three are filled, that the new one matches its confirmation and that
 * it has at least six characters, and shows a toast for each failed check. It then sends action 1
 * to the listener with the old and new passwords, or with null if a check failed; any other button
 * sends action 0 with null.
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

/*
 * ChangePasswordDialog
 * Dialog displayed when a user wants to change their password.
 */
public class ChangePasswordDialog extends CommonBaseDialog {
    public EditText oldPasswordEdit;
    public EditText newPasswordEdit;
    public EditText confirmPasswordEdit;

    public ChangePasswordDialog(Context context) {
        super(context, 0);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        setCustomView(layout);

        oldPasswordEdit = layout.findViewById(R.id.old_password);
        newPasswordEdit = layout.findViewById(R.id.new_password);
        confirmPasswordEdit = layout.findViewById(R.id.confirm_password);
        setTitle(R.string.modify_password);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stays null unless every check passes, so the listener receives null for any invalid
        // input.
        String[] formData = null;
        // -1 is the positive button
        if (which == -1) {
            String oldPassword = oldPasswordEdit.getText().toString();
            String newPassword = newPasswordEdit.getText().toString();
            String confirmPassword = confirmPasswordEdit.getText().toString();

            // A mismatch between the new password and its confirmation also lands in this branch,
            // so that case shows the empty-input toast and then the not-equal toast below.
            if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)
                    || TextUtils.isEmpty(confirmPassword) || !newPassword.equals(confirmPassword)) {
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(getContext(), R.string.toast_input_empty, 1).show();
            } else {
                formData = new String[] { oldPassword, newPassword };
            }

            if (newPassword != null) {
                if (!newPassword.equals(confirmPassword)) {
                    Toast.makeText(getContext(), R.string.toast_password_not_equal, 1).show();
                } else if (newPassword.length() < 6) {
                    Toast.makeText(getContext(), R.string.toast_password_short, 1).show();
                    formData = null;
                }
            }

            if (listener != null) {
                // Action 1 marks a confirm; formData is null when validation failed, so the
                // listener must check it.
                listener.onDialogAction(dialogId, 1, formData);
            }
        } else if (listener != null) {
            listener.onDialogAction(dialogId, 0, null);
        }
    }
}
