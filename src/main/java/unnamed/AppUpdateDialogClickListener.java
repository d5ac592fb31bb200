/*
 * Click handler from a view binding that forwards each click on a bound view to the update
 * dialog's onViewClicked; the debouncing base class drops rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.dialog.AppUpdateDialog;
import com.teltavik.reader.ui.main.dialog.AppUpdateDialog_ViewBinding;

public class AppUpdateDialogClickListener extends DebouncingOnClickListener {

    public final AppUpdateDialog_ViewBinding binding;
    public final AppUpdateDialog dialog;

    public AppUpdateDialogClickListener(AppUpdateDialog_ViewBinding binding, AppUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
