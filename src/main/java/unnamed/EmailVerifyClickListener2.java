/*
 * Debounced click handler that passes each click on a bound view to the dialog's onViewClicked,
 * along with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.email.EmailVerifyDialog;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog_ViewBinding;

public class EmailVerifyClickListener2 extends DebouncingOnClickListener {
    /**
     * Held for the binding that created the listener; doClick never reads it.
     */
    public final EmailVerifyDialog_ViewBinding binding;
    public final EmailVerifyDialog target;

    public EmailVerifyClickListener2(EmailVerifyDialog_ViewBinding binding, EmailVerifyDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        // DebouncingOnClickListener only calls doClick for clicks that are not dropped as rapid
        // repeats.
        this.target.onViewClicked(p0);
    }
}
