/*
 * The butterknife debouncing base ignores clicks that arrive before it re-enables itself after a
 * handled click, so a quick double tap reaches the dialog's onViewClicked once, with the clicked
 * view passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog_ViewBinding;

/**
 * Debounced click handler of the language dialog's close button.
 */
public class CloseLanguageClickListener extends DebouncingOnClickListener {
    public final SelectLanguageDialog_ViewBinding binding;
    public final SelectLanguageDialog dialog;

    public CloseLanguageClickListener(SelectLanguageDialog_ViewBinding binding, SelectLanguageDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
