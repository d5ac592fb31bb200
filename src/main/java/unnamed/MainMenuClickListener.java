/*
 * Click listener for the main activity's menu items: the debouncing base class calls doClick,
 * which forwards the clicked view to the activity's onMenuItemClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

public class MainMenuClickListener extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity_ViewBinding bind, MainActivity activity) {
        this.binding = bind;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onMenuItemClick(view);
    }
}
