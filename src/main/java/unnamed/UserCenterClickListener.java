/*
 * Debounced click handler for the user-center screen that passes the clicked view to the
 * fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment_ViewBinding;

public class UserCenterClickListener extends DebouncingOnClickListener {

    public final UserCenterFragment_ViewBinding binding;
    public final UserCenterFragment fragment;

    public UserCenterClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }

}
