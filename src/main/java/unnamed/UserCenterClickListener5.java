/*
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The clicked view is
 * then forwarded unchanged to the user center fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment_ViewBinding;

public class UserCenterClickListener5 extends DebouncingOnClickListener {
  public final UserCenterFragment_ViewBinding binding;
  public final UserCenterFragment fragment;

  public UserCenterClickListener5(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
