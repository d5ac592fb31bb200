/*
 * Passes a debounced click on a details-screen view to the fragment's onViewClicked. The clicked
 * view is handed on, so the fragment can tell which control was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.details.DetailsFragment_ViewBinding;

public class SendCommentsClickListener extends DebouncingOnClickListener {

    public final DetailsFragment_ViewBinding binding;

    public final DetailsFragment fragment;

    /**
     * Both references are kept for as long as the view keeps this listener.
     */
    public SendCommentsClickListener(DetailsFragment_ViewBinding detailsFragment_viewBinding, DetailsFragment detailsFragment) {
        this.binding = detailsFragment_viewBinding;
        this.fragment = detailsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
