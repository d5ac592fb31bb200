/*
 * Routes a click on the tip dialog's close button to the dialog. The debouncing base class drops
 * rapid repeat clicks before doClick runs, and doClick forwards the clicked view to
 * dialog.onCloseClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.pays.UPayTipDialog;
import com.teltavik.reader.ui.pays.UPayTipDialog_ViewBinding;

/**
 * Debounced click on the tip dialog's close button: calls dialog.onCloseClick.
 */
public class PayCloseClickListener extends DebouncingOnClickListener {
    public final UPayTipDialog_ViewBinding binding;
    public final UPayTipDialog dialog;

    public PayCloseClickListener(UPayTipDialog_ViewBinding binding, UPayTipDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCloseClick(view);
    }
}
