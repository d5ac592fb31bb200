/*
 * Forwards debounced clicks to the email verification dialog's onViewClicked handler, and holds
 * the view binding and dialog it was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.email.EmailVerifyDialog;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog_ViewBinding;

public class EmailVerifyClickListener extends DebouncingOnClickListener {
    public final EmailVerifyDialog_ViewBinding binding;
    public final EmailVerifyDialog dialog;

    public EmailVerifyClickListener(EmailVerifyDialog_ViewBinding binding, EmailVerifyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Butterknife's DebouncingOnClickListener calls doClick only for clicks outside its
        // debounce window, so the dialog handles one call per tap and gets the clicked view to
        // branch on.
        this.dialog.onViewClicked(view);
    }
}
