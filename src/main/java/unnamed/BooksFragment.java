/*
 * Shows a paged book list through BaseListFragment's paging, using BookListAdapter for the rows
 * and a fresh BooksLoader as the presenter.
 */
package unnamed;

import android.os.Bundle;

import com.teltavik.protobuf.jprotos.book.BooksResponse;
import com.teltavik.reader.ui.base.BaseListFragment;
import com.teltavik.reader.ui.common.BookListAdapter;

/**
 * A paged list of books of one type or category (more/api/books); the arguments carry
 * "books_type" and "books_type_id".
 */
public class BooksFragment extends BaseListFragment<TagsBookView, BooksLoader, BooksResponse.BooksResp, DisplayItem> implements TagsBookView {

    public static BooksFragment newInstance(Bundle extras) {
        BooksFragment fragment = new BooksFragment();
        // Null extras become an empty Bundle, so the fragment always has arguments even when the
        // type keys are absent.
        fragment.setArguments(extras == null ? new Bundle() : extras);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2<DisplayItem>, DisplayItem> createAdapter() {
        return new BookListAdapter<>(getContext());
    }

    @Override
    public BooksLoader createPresenter() {
        // Each call builds a new loader; the base class decides when it is called.
        return new BooksLoader();
    }
}
