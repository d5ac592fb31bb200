/*
 * The butterknife debouncing base drops clicks that arrive before it re-enables itself after a
 * handled one, so a quick double tap on the icon calls the comment holder's like method only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.CommentsAdapter$CommentHolder;
import com.teltavik.reader.ui.details.CommentsAdapter$CommentHolder_ViewBinding;

/**
 * Debounced click on a comment's like icon.
 */
public class CommentLikeClickListener extends DebouncingOnClickListener {
    public final CommentsAdapter$CommentHolder_ViewBinding binding;
    public final CommentsAdapter$CommentHolder holder;

    public CommentLikeClickListener(CommentsAdapter$CommentHolder_ViewBinding binding, CommentsAdapter$CommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.like(view);
    }
}
