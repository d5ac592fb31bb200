package unnamed;

import android.text.InputFilter;

import com.teltavik.reader.ui.comment.CommentDialog;

/**
 * Caps a comment's text at MAX_LENGTH characters while it is typed or pasted.
 */
public class CommentInputFilter extends InputFilter.LengthFilter {
    public static final int MAX_LENGTH = 500;
    public final CommentDialog dialog;

    public CommentInputFilter(CommentDialog dialog) {
        super(MAX_LENGTH);
        this.dialog = dialog;
    }
}
