/*
 * A click listener that passes the clicked view to UserCenterFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment_ViewBinding;

public class UserCenterClickListener4 extends DebouncingOnClickListener {
    public final UserCenterFragment_ViewBinding binding;
    public final UserCenterFragment fragment;

    public UserCenterClickListener4(UserCenterFragment_ViewBinding viewBinding, UserCenterFragment fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The Butter Knife base class handles debouncing and calls doClick only for the clicks it
        // lets through.
        this.fragment.onViewClicked(view);
    }
}
