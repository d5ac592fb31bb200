/*
 * Debounced click handler that passes each click on a bound view to MainActivity.onMenuItemClick,
 * along with the clicked view; the binding it holds is not read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

public class MenuItemClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity target;

    public MenuItemClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        this.target.onMenuItemClick(p0);
    }
}
