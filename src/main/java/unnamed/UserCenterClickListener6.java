/*
 * A Butter Knife debounced click handler that passes each accepted click, with its view, to the
 * user-center fragment's onViewClicked. Rapid repeat clicks are dropped by the base class, and the
 * binding is held but not used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment_ViewBinding;

public class UserCenterClickListener6 extends DebouncingOnClickListener {
    public final UserCenterFragment_ViewBinding binding;
    public final UserCenterFragment target;

    public UserCenterClickListener6(UserCenterFragment_ViewBinding binding, UserCenterFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
