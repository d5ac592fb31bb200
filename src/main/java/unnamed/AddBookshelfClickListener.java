/*
 * Routes a debounced click from the details screen's add-to-bookshelf binding into the fragment,
 * which receives the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.details.DetailsFragment_ViewBinding;

public class AddBookshelfClickListener extends DebouncingOnClickListener {
    public final DetailsFragment_ViewBinding binding;
    public final DetailsFragment fragment;

    public AddBookshelfClickListener(DetailsFragment_ViewBinding binding, DetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class drops further clicks until the current one has been handled.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
