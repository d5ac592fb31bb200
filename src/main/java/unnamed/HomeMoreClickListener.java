/*
 * Forwards each debounced tap on the home tab's more button to HomeFragment.getMore, and keeps the
 * binding that created the listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.home.HomeFragment;
import com.teltavik.reader.ui.main.home.HomeFragment_ViewBinding;

/**
 * Debounced click on the home tab's "more" button.
 */
public class HomeMoreClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeMoreClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // getMore takes no view, so every view bound to this listener triggers the same action.
        this.fragment.getMore();
    }
}
