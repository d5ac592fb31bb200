/*
 * A Butter Knife debounced click handler that passes each accepted click, with its view, to the
 * dialog's onViewClicked. Rapid repeat clicks are dropped by the base class, and the binding is
 * held but not used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.profile.PhoneChangeDialog;
import com.teltavik.reader.ui.user.profile.PhoneChangeDialog_ViewBinding;

public class PhoneChangeClickListener extends DebouncingOnClickListener {
    public final PhoneChangeDialog_ViewBinding binding;
    public final PhoneChangeDialog target;

    public PhoneChangeClickListener(PhoneChangeDialog_ViewBinding binding, PhoneChangeDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
