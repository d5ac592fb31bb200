/*
 * Shows related books as list rows. The adapter inflates one row layout per holder, and each
 * holder loads the cover with Picasso into a rounded image, fills name, author and brief, and
 * makes the row clickable. The Picasso instance handed to createViewHolder becomes the holder's
 * component used in bind.
 */
package com.teltavik.reader.ui.search.related;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.RelatedInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.RelatedBookClickListener;
import unnamed.RoundedCornersTransform;

public class SearchRelatedAdapter<H extends BaseRecyclerAdapter.BaseViewHolder2<D>, D extends RelatedInfo.Book> extends BaseRecyclerAdapter<H, D> {
    public SearchRelatedAdapter(Context context) {
        super(context);
    }

    @Override
    public H createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        // attachToRoot is false because the RecyclerView adds the row itself; the holder is cast
        // unchecked to H.
        return (H) SearchRelatedHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_list, parent, false), imageLoader);
    }

    public static class SearchRelatedHolder<D extends RelatedInfo.Book> extends BaseViewHolder2<D> {
        @BindView(R.id.cover)
        public ImageView cover;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.author)
        public TextView author;
        @BindView(R.id.brief)
        public TextView brief;

        public SearchRelatedHolder(View itemView, Picasso component) {
            super(itemView, component);
        }

        public static SearchRelatedHolder create(View v, Picasso cm) {
            return newHolder(v, cm);
        }

        public static SearchRelatedHolder<RelatedInfo.Book> newHolder(View v, Picasso cm) {
            return new SearchRelatedHolder<>(v, cm);
        }

        @Override
        public void bind(RelatedInfo.Book book, int position, int layoutPosition) {
            if (book != null) {
                // An empty cover string is turned into null, and Picasso then makes no network
                // request and just shows the placeholder.
                RequestCreator request = component.load(TextUtils.isEmpty(book.cover) ? null : book.cover);
                request.placeholder(R.drawable.default_cover);
                // Corner radius is 5dp converted to pixels for this context, e.g. 10px on a screen
                // with density 2.
                request.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
                request.into(cover);

                name.setText(book.name);
                author.setText(book.author);
                brief.setText(book.brief);

                // The listener receives both the holder and the bound book, and is set again
                // whenever a book is bound, so a recycled row opens the book it now shows.
                itemView.setOnClickListener(new RelatedBookClickListener(this, book));
            }
        }
    }
}
