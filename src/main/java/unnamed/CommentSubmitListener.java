/*
 * Click handler that forwards a debounced click to the comment dialog's submit, so a quick second
 * tap does not submit twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.comment.CommentDialog;
import com.teltavik.reader.ui.comment.CommentDialog_ViewBinding;

public class CommentSubmitListener extends DebouncingOnClickListener {

    public final CommentDialog_ViewBinding binding;
    public final CommentDialog dialog;

    public CommentSubmitListener(CommentDialog_ViewBinding binding, CommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; only the dialog given at construction is submitted.
        dialog.submit();
    }

}
