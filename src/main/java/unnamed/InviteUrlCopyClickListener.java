/*
 * Forwards each click that the debouncing base lets through to InviteFragment.onViewClicked,
 * passing the clicked view so the fragment's one handler can branch on it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.tasks.InviteFragment;
import com.teltavik.reader.ui.tasks.InviteFragment_ViewBinding;

public class InviteUrlCopyClickListener extends DebouncingOnClickListener {
   public final InviteFragment_ViewBinding binding;
   public final InviteFragment fragment;

   public InviteUrlCopyClickListener(InviteFragment_ViewBinding binding, InviteFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      fragment.onViewClicked(view);
   }
}
