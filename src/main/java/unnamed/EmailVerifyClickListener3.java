/*
 * Forwards clicks from a ButterKnife view binding to the email verification dialog's
 * onViewClicked, passing the clicked view. The DebouncingOnClickListener base filters rapid
 * repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.email.EmailVerifyDialog;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog_ViewBinding;

public class EmailVerifyClickListener3 extends DebouncingOnClickListener {
    public final EmailVerifyDialog_ViewBinding binding;
    public final EmailVerifyDialog dialog;

    public EmailVerifyClickListener3(EmailVerifyDialog_ViewBinding binding, EmailVerifyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
