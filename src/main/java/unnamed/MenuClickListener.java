/*
 * Forwards clicks to MainActivity.onMenuItemClick through ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks before calling doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

public class MenuClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding target;
    public final MainActivity activity;

    public MenuClickListener(MainActivity_ViewBinding mainActivityViewBinding, MainActivity mainActivity) {
        this.target = mainActivityViewBinding;
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onMenuItemClick(view);
    }
}
