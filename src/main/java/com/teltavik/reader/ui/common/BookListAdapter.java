/*
 * Shows books as list rows that carry a cover, a name, an author and a brief. The adapter inflates
 * each row and wraps it in a BookHolder2. bind then fills that holder from one DisplayItem: the
 * cover is loaded through the image loader, the text goes into the three text views, and a click
 * opens the book by its id.
 */
package com.teltavik.reader.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayItem;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class BookListAdapter<H extends BaseRecyclerAdapter.BaseViewHolder2<D>, D extends DisplayItem> extends BaseRecyclerAdapter<H, D> {
    public BookListAdapter(Context context) {
        super(context);
    }

    @Override
    public H createViewHolder(ViewGroup parent, int viewType,
                              Picasso imageLoader) {
        // Inflating with a null parent drops the row root's layout_ attributes. The unchecked cast
        // holds only when H is BookHolder2 or one of its supertypes.
        return (H) BookHolder2.create(
                View.inflate(parent.getContext(), R.layout.item_book_list, null),
                imageLoader);
    }

    /**
     * 列表书籍
     *
     */
    public static class BookHolder2<D extends DisplayItem> extends BaseViewHolder2<D> {

        @BindView(R.id.cover)
        public ImageView cover;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.author)
        public TextView author;

        @BindView(R.id.brief)
        public TextView brief;

        public static BookHolder2 create(View view, Picasso loader) {
            return createHolder(view, loader);
        }

        public BookHolder2(View item
                , Picasso loader) {
            super(item, loader);
        }

        /**
         * Always builds a holder typed for DisplayItem; create returns it raw, so callers choose
         * the item type.
         */
        public static BookHolder2<DisplayItem> createHolder(View view, Picasso loader) {
            return new BookHolder2<>(view, loader);
        }

        @Override
        public void bind(D data, int position, int type) {
            // A null item leaves the row with whatever it showed before, including its old click
            // listener.
            if (data == null) {
                return;
            }
            // An empty cover url is passed to the loader as null rather than as an empty string.
            RequestCreator request = component.load(TextUtils.isEmpty(data.getCoverUrl()) ? null : data.getCoverUrl());
            // With a null path Picasso makes no request, and the cover shows only this
            // placeholder.
            request.placeholder(R.drawable.default_cover);
            request.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
            request.into(cover);
            name.setText(data.getName());
            author.setText(data.getAuthor());
            brief.setText(data.getDescription());
            // The id is parsed only when the row is clicked. An id that is not a decimal int
            // throws NumberFormatException at that moment, not during binding.
            itemView.setOnClickListener(v -> Navigator.openBook(v.getContext(), Integer.parseInt(data.getId())));
        }

    }
}
