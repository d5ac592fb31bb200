/*
 * Butter Knife click listener for the user head view in the main screen. The debouncing base class
 * drops rapid repeat clicks before doClick runs, and doClick forwards the clicked view to the
 * activity's onUserHeadClick handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

public class UserHeadClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public UserHeadClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUserHeadClick(view);
    }
}
