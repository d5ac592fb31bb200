/*
 * ButterKnife click listener that passes each click it accepts, with the clicked view, to
 * DetailsFragment.onViewClicked; the DebouncingOnClickListener base drops rapid repeat clicks
 * before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.details.DetailsFragment_ViewBinding;

/*
 * DetailsClickListener
 * Click listener for the details fragment view.
 */
public class DetailsClickListener extends DebouncingOnClickListener {
	public final DetailsFragment_ViewBinding binding;
	public final DetailsFragment fragment;
	
	public DetailsClickListener(DetailsFragment_ViewBinding binding, DetailsFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	
	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
