/*
 * Fills a RecyclerView with "may like" books. The base adapter calls createViewHolder with an
 * image loader. Each BookHolder loads the cover with rounded corners through that loader, shows
 * the name and category, and opens the book's details on click. A null item switches the row to a
 * placeholder look with no click. The non-null path resets those placeholder backgrounds, so a
 * recycled holder can switch cleanly between both states.
 */
package com.teltavik.reader.ui.details.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.BookDetailsInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

/**
 * Adapter for the "may like" book rows. Holders get the Picasso passed in by the base adapter.
 */
public class MayLikeBooksAdapter extends BaseRecyclerAdapter<MayLikeBooksAdapter.BookHolder, BookDetailsInfo.Resp.LikesBean> {

    public MayLikeBooksAdapter(Context context) {
        super(context);
    }

    @Override
    public BookHolder createViewHolder(ViewGroup container, int viewType, Picasso imageLoader) {
        // Inflated without a parent, so the item root's XML layout params are not applied by this
        // inflate.
        return BookHolder.create(View.inflate(container.getContext(), R.layout.item_may_like_book, null), imageLoader);
    }

    static class BookHolder extends BaseRecyclerAdapter.BaseViewHolder2<BookDetailsInfo.Resp.LikesBean> {
        @BindView(R.id.cover)
        public ImageView cover;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.author)
        public TextView author;

        public BookHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
        }

        public static BookHolder create(View itemView, Picasso imageLoader) {
            return createHolder(itemView, imageLoader);
        }

        public static BookHolder createHolder(View itemView, Picasso imageLoader) {
            return new BookHolder(itemView, imageLoader);
        }

        @Override
        public void bind(BookDetailsInfo.Resp.LikesBean item, int position, int type) {
            if (null != item) {
                // component is the base holder's loader; the default_cover placeholder shows until
                // the cover arrives.
                RequestCreator imageRequest = component.load(item.getCoverImg());
                imageRequest.placeholder(R.drawable.default_cover);
                // The corner radius is 5 dp converted to pixels for this device.
                imageRequest.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
                imageRequest.into(cover);
                // Clearing the backgrounds removes the placeholder bars a recycled holder may
                // carry over from the null branch.
                name.setBackgroundResource(0);
                author.setBackgroundResource(0);
                name.setText(item.getName());
                author.setText(item.getCategory());
                // The lambda captures the item, so a click opens the book bound last to this row.
                itemView.setOnClickListener(v -> Navigator.openBookDetails(v.getContext(), item.getBid()));
            } else {
                // Placeholder look while no book is available
                component.cancelRequest(cover);
                // The pending cover load is cancelled just above so it can't overwrite the
                // placeholder, and removing the listener makes the empty row ignore clicks.
                itemView.setOnClickListener(null);
                cover.setImageResource(R.drawable.default_cover);
                name.setBackgroundResource(R.drawable.default_cover);
                // The runs of spaces give the text views width, so their placeholder backgrounds
                // show as bars.
                name.setText("                      ");
                author.setBackgroundResource(R.drawable.default_cover);
                author.setText("                               ");
            }

        }
    }
}
