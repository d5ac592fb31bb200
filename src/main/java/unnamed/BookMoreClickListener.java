/*
 * Forwards clicks to the target holder's onMoreClick, passing the clicked view through unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.teltavik.reader.ui.common.BooksHolder;
import com.teltavik.reader.ui.common.BooksHolder_ViewBinding;

public class BookMoreClickListener extends DebouncingOnClickListener {
    public final BooksHolder target;
    public final BooksHolder_ViewBinding binding;

    public BookMoreClickListener(BooksHolder_ViewBinding booksHolder_ViewBinding, BooksHolder booksHolder) {
        this.binding = booksHolder_ViewBinding;
        this.target = booksHolder;
    }

    /**
     * The debouncing base class screens out repeated clicks before it calls doClick.
     */
    @Override
    public void doClick(View v) {
        this.target.onMoreClick(v);
    }
}
