/*
 * Debounced click handler that forwards each accepted click, with its view, to
 * MayLikeBooksHolder.onMoreClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.details.info.MayLikeBooksHolder;
import com.teltavik.reader.ui.details.info.MayLikeBooksHolder_ViewBinding;

public class MoreClickListener extends DebouncingOnClickListener {

    public final MayLikeBooksHolder_ViewBinding binding;
    public final MayLikeBooksHolder holder;

    public MoreClickListener(MayLikeBooksHolder_ViewBinding binding, MayLikeBooksHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Repeated taps within the debounce window reach this only once.
        holder.onMoreClick(view);
    }

}
