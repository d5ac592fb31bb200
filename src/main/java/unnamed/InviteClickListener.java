/*
 * Click handler for the invite fragment's bound view. The debouncing base class drops repeat
 * clicks that arrive before it re-enables, and each accepted click calls the fragment's
 * onViewClicked whatever view was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.tasks.InviteFragment;
import com.teltavik.reader.ui.tasks.InviteFragment_ViewBinding;

public class InviteClickListener extends DebouncingOnClickListener {

    public final InviteFragment_ViewBinding binding;
    public final InviteFragment fragment;


    public InviteClickListener(InviteFragment_ViewBinding binding, InviteFragment inviteFragment) {
        this.binding = binding;
        this.fragment = inviteFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
