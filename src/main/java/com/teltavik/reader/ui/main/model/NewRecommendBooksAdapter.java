/*
 * Shows new-recommendation entries as cards built from the same item_com_book layout as
 * ComBooksAdapter. bind loads the cover with a placeholder and rounded corners, sets the name and
 * opens the book by its bid on tap; setData stores only a non-empty list.
 */
package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NewRecommendBooksAdapter extends BaseRecyclerAdapter<NewRecommendBooksAdapter.NewRecommendBooksHolder, HomesInfo.NewRecommendBean> {

    private AutoScrollRecyclerView autoScrollView;

    public NewRecommendBooksAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<HomesInfo.NewRecommendBean> data) {

        // A null or empty list is ignored, so the cards already shown stay.
        if (data != null && !data.isEmpty()) {
            super.setData(data);
            if (autoScrollView != null) {
                int startPosition = Integer.MAX_VALUE / 2 / data.size() * data.size();
                autoScrollView.scrollToPosition(startPosition);
            }
        }

    }

    @Override
    public NewRecommendBooksHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the card to parent;
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_com_book, parent, false);
        return new NewRecommendBooksHolder(view, imageLoader);
    }

    public static class NewRecommendBooksHolder extends BaseViewHolder2<HomesInfo.NewRecommendBean> {
        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.category)
        TextView category;

        public NewRecommendBooksHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
        }

        @Override
        public void bind(HomesInfo.NewRecommendBean newRecommendBean, int position, int adapterPosition) {
            RequestCreator imageRequest = component.load(newRecommendBean.coverImg);
            imageRequest.placeholder(R.drawable.default_cover);
            imageRequest.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
            // into must follow placeholder and transform, which modify the same Picasso request;
            // it starts the load and shows the placeholder on cover meanwhile.
            imageRequest.into(cover);

            name.setText(newRecommendBean.name);
            // Set on every bind so a recycled card opens its current entry, not the one it last
            // showed.
            itemView.setOnClickListener(v -> {
                Navigator.openBook(v.getContext(), newRecommendBean.bid);
            });
        }
    }
}
