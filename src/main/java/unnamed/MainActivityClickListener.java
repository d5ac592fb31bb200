/*
 * Butter Knife click listener built with a MainActivity view binding. Each click that passes
 * DebouncingOnClickListener's filtering is forwarded, with the clicked view, to
 * MainActivity.onMenuItemClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

public class MainActivityClickListener extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMenuItemClick(view);
    }

}
