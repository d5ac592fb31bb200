/*
 * Handles clicks in a bookshelf popup menu for one book: the remove_bookshelf item passes that
 * book to the fragment presenter's bindState, and other items do nothing.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.teltavik.reader.ui.bookshelf.BookShelfFragment;

public class BookShelfMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final BookShelfFragment fragment;
    public final ShelfBook book;

    public BookShelfMenuListener(BookShelfFragment fragment, ShelfBook book) {
        this.fragment = fragment;
        this.book = book;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        if (item.getItemId() == R.id.remove_bookshelf) {

            fragment.getPresenter().bindState(book);

        }

        // True is returned for every item, so the menu treats each click as handled even when no
        // branch ran.
        return true;
    }
}
