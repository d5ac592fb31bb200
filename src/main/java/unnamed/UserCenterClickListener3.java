/*
 * Debounced click listener from a view binding that forwards clicks to the user-center fragment's
 * onViewClicked handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.center.UserCenterFragment;
import com.teltavik.reader.ui.user.center.UserCenterFragment_ViewBinding;

public class UserCenterClickListener3 extends DebouncingOnClickListener {
  public final  UserCenterFragment_ViewBinding binding;
  public final  UserCenterFragment fragment;
  
    public UserCenterClickListener3(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
        super();
        
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // The debouncing base filters rapid repeated clicks before calling doClick; the clicked
        // view is passed on as is.
        this.fragment.onViewClicked((View)view);
    }
}
