/*
 * Click handler built with the update dialog's view binding. Each click that
 * DebouncingOnClickListener lets through, which filters rapid repeat taps, is forwarded with its
 * view to the dialog's onViewClicked. doClick does not use the binding field.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.main.dialog.AppUpdateDialog;
import com.teltavik.reader.ui.main.dialog.AppUpdateDialog_ViewBinding;

public class DialogClickListener extends DebouncingOnClickListener {
    public final AppUpdateDialog_ViewBinding binding;
    public final AppUpdateDialog target;

    public DialogClickListener(AppUpdateDialog_ViewBinding binding, AppUpdateDialog appUpdateDialog) {
        this.binding = binding;
        this.target = appUpdateDialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
