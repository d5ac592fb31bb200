/*
 * Sends a debounced click on its view to the invite fragment's paste handler, passing the clicked
 * view along.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.tasks.InviteFragment;
import com.teltavik.reader.ui.tasks.InviteFragment_ViewBinding;

public class InvitePasteClickListener extends DebouncingOnClickListener {
    public final InviteFragment_ViewBinding binding;
    public final InviteFragment fragment;

    public InvitePasteClickListener(InviteFragment_ViewBinding target, InviteFragment inviteFragment) {
        super();
        this.binding = target;
        this.fragment = inviteFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.invitePaste(view);
    }
}
