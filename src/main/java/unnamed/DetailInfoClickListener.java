/*
 * ButterKnife debounced click listener that forwards a click on a detail view to the
 * DetailInfoFragment's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.info.DetailInfoFragment;
import com.teltavik.reader.ui.details.info.DetailInfoFragment_ViewBinding;

public class DetailInfoClickListener extends DebouncingOnClickListener {
    public final DetailInfoFragment_ViewBinding binding;
    public final DetailInfoFragment fragment;

    public DetailInfoClickListener(DetailInfoFragment_ViewBinding detailInfoFragment_ViewBinding, DetailInfoFragment infoFragment) {
        this.binding = detailInfoFragment_ViewBinding;
        this.fragment = infoFragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that passes its debounce check, so
     * rapid repeat taps reach the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
