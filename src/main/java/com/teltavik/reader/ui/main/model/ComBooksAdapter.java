/*
 * Shows book items as cover, name and category cards and opens a book when its card is tapped.
 * setData stores a non-empty list and, once setScrollView has attached an auto-scroll list, jumps
 * that list to a large start position; the holder's bind loads the cover through Picasso and sets
 * the texts and click handler.
 */
package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teltavik.reader.view.AutoScrollRecyclerView;
import com.teltavik.source.bean.HomesInfo;
import com.ralravel.zalo.zalosdk.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class ComBooksAdapter extends BaseRecyclerAdapter<ComBooksAdapter.ComBooksHolder, HomesInfo.BaseBookItem> {

    private AutoScrollRecyclerView autoScrollView;

    public ComBooksAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<HomesInfo.BaseBookItem> data) {

        // A null or empty list is ignored and the previous items stay; the guard also keeps the
        // division by data.size() away from zero.
        if (data != null && !data.isEmpty()) {
            super.setData(data);
            if (autoScrollView != null) {
                // Dividing before multiplying keeps the result within int range and makes it a
                // multiple of the list size near the middle: with 10 items, 2147483647 / 2 =
                // 1073741823, / 10 = 107374182, * 10 = 1073741820, so position % 10 is 0.
                int startPosition = Integer.MAX_VALUE / 2 / data.size() * data.size();
                autoScrollView.scrollToPosition(startPosition);
            }
        }

    }

    @Override
    public ComBooksHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_com_book, parent, false);
        return new ComBooksHolder(view, imageLoader);
    }

    public void setScrollView(RecyclerView scrollView) {
        // Any other kind of RecyclerView is ignored and leaves the current field unchanged.
        if (scrollView instanceof AutoScrollRecyclerView) {
            this.autoScrollView = ((AutoScrollRecyclerView) scrollView);
        }
    }

    public static class ComBooksHolder extends BaseViewHolder2<HomesInfo.BaseBookItem> {

        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.category)
        TextView category;
        @BindView(R.id.root)
        LinearLayout root;

        public ComBooksHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
        }

        @Override
        public void bind(HomesInfo.BaseBookItem item, int position, int adapterPosition) {
            RequestCreator imageRequest = component.load(item.coverImg);
            imageRequest.placeholder(R.drawable.default_cover);
            imageRequest.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
            imageRequest.into(cover);

            name.setText(item.name);
            category.setText(item.category);
            // Reassigned on every bind so a recycled card opens its current item's bid.
            itemView.setOnClickListener(v -> {
                Navigator.openBook(v.getContext(), item.bid);
            });
        }
    }
}
