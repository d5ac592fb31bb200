/*
 * Passes each click that the debouncing base class lets through on to the fragment's
 * onViewClicked, so quick repeated taps do not trigger the action twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.details.DetailsFragment_ViewBinding;

/**
 * Debounced click on the library button in the details header.
 */
public class AddBookshelfTopClickListener extends DebouncingOnClickListener {
    public final DetailsFragment_ViewBinding binding;
    public final DetailsFragment fragment;

    public AddBookshelfTopClickListener(DetailsFragment_ViewBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment picks the action from the clicked view, so one onViewClicked can serve
        // several controls.
        fragment.onViewClicked(view);
    }
}
