/*
 * Connects a view binding to its fragment's click handler. The butterknife base class drops taps
 * that come too soon after the previous one, so doClick sees only accepted clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.details.DetailsFragment_ViewBinding;

/**
 * Forwards debounced clicks to DetailsFragment.onViewClicked, passing the clicked view.
 */
public class RatingAreaClickListener extends DebouncingOnClickListener {
  public final DetailsFragment_ViewBinding binding;
  public final DetailsFragment fragment;

  public RatingAreaClickListener(DetailsFragment_ViewBinding binding, DetailsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
