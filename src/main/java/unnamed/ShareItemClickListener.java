/*
 * Sends a debounced click on a main-screen menu item to MainActivity.onMenuItemClick with the
 * tapped view, so one activity handler serves several items.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainActivity_ViewBinding;

public class ShareItemClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public ShareItemClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onMenuItemClick(view);
    }
}
