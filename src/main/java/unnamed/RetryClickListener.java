/*
 * Turns a debounced tap on a list screen's retry button into a call to the fragment's retry; the
 * base class drops rapid repeat taps before doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.base.BaseListFragment;
import com.teltavik.reader.ui.base.BaseListFragment_ViewBinding;

/**
 * Debounced click on a list's retry button.
 */
public class RetryClickListener extends DebouncingOnClickListener {
    public final BaseListFragment_ViewBinding binding;
    public final BaseListFragment fragment;

    /**
     * Holds both the binding and the fragment, but only the fragment is called on a click.
     */
    public RetryClickListener(BaseListFragment_ViewBinding binding, BaseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.retry(view);
    }
}
