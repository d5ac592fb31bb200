/*
 * Forwards clicks on the details screen's like view to the fragment's like handler. ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that come too soon, before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.details.DetailsFragment_ViewBinding;

public class LikeClickListener extends DebouncingOnClickListener {
  public final DetailsFragment_ViewBinding binding;
  public final DetailsFragment fragment;

  public LikeClickListener(DetailsFragment_ViewBinding binding, DetailsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLikeViewClicked(view);
  }
}
