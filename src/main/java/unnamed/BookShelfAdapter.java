/*
 * Binds a list of ShelfBook entries to a RecyclerView. An entry with book id 0 gets the empty-slot
 * layout and every other entry gets the normal book layout. The view type from getItemViewType
 * picks the layout in createViewHolder and is also handed to BookShelfHolder. The listener stored
 * by setListener is passed in at the same point.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.R;
import com.teltavik.reader.ui.bookshelf.BookShelfHolder;

import java.util.List;

public class BookShelfAdapter extends BaseRecyclerAdapter<BookShelfHolder, ShelfBook> {

    public Context context3;
    public BookShelfHolder.OnBookLongClickListener listener;

    public BookShelfAdapter(Context context) {
        super(context);
        this.context3 = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Book id 0 marks the placeholder entry, which becomes view type 1; any other id becomes
        // type 2.
        if (getItem(position).getBookId() == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public BookShelfHolder createViewHolder(ViewGroup parent, int viewType,
                                            Picasso imageLoader) {
        View v;
        if (viewType == 1) {
            v = LayoutInflater.from(context3).inflate(R.layout.item_bookshelf_empty, parent, false);
        } else {
            v = LayoutInflater.from(context3).inflate(R.layout.item_bookshelf, parent, false);
        }
        // The listener is read only when a holder is built, so holders created before setListener
        // keep whatever listener was current then.
        return new BookShelfHolder(context3, v, viewType, imageLoader, listener);
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public ShelfBook removeItem(ShelfBook bookInfo) {
        List<ShelfBook> books = getData();
        // The position is looked up before removal, because afterwards the book is no longer in
        // the list to be found.
        int index = books.indexOf(bookInfo);
        books.remove(bookInfo);
        notifyItemRemoved(index);
        return bookInfo;
    }

    public void setListener(BookShelfHolder.OnBookLongClickListener listener) {
        this.listener = listener;
    }
}
