/*
 * Click handler that forwards each click on the paste view to InviteFragment.invitePaste.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.tasks.InviteFragment;
import com.teltavik.reader.ui.tasks.InviteFragment_ViewBinding;

public class InvitePasteListener extends DebouncingOnClickListener {
    public final InviteFragment_ViewBinding binding; // not use
    public final InviteFragment fragment;

    public InvitePasteListener(InviteFragment_ViewBinding binding, InviteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.invitePaste(view);
    }
}
