/*
 * Click listener whose Butter Knife debouncing base drops taps that come too soon after an
 * accepted one; each accepted tap goes to InviteFragment.onViewClicked with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.tasks.InviteFragment;
import com.teltavik.reader.ui.tasks.InviteFragment_ViewBinding;

public class InviteCodeCopyClickListener extends DebouncingOnClickListener {
    public final InviteFragment_ViewBinding binding;
    public final InviteFragment target;

    public InviteCodeCopyClickListener(InviteFragment_ViewBinding inviteFragment_ViewBinding, InviteFragment inviteFragment) {
        this.binding = inviteFragment_ViewBinding;
        this.target = inviteFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells its views apart by the view passed in.
        this.target.onViewClicked(view);
    }
}
