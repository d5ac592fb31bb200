/*
 * Binds ranking entries into cards that show cover, name, brief, category, finished or serial
 * status and word text, and open the book on tap. The adapter keeps the base class's data handling
 * and only supplies the layout and holder; the holder's bind sets every text field on each call.
 */
package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.HomesInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class PowerRankingAdapter extends BaseRecyclerAdapter<PowerRankingAdapter.PowerRankingHolder, HomesInfo.RankBooksBean> {

    private int screenWidth;
    public PowerRankingAdapter(Context context) {
        super(context);
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    @Override
    public PowerRankingHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        // Inflated from item_power_ranking without attaching, since the RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_power_ranking, parent, false);
        return new PowerRankingHolder(view, imageLoader);
    }

    public static class PowerRankingHolder extends BaseViewHolder2<HomesInfo.RankBooksBean> {

        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.des)
        TextView des;
        @BindView(R.id.category)
        TextView category;
        @BindView(R.id.bookStatus)
        TextView bookStatus;
        @BindView(R.id.word)
        TextView word;

        public PowerRankingHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
        }

        @Override
        public void bind(HomesInfo.RankBooksBean rankBooksBean, int position, int adapterPosition) {
            RequestCreator imageRequest = component.load(rankBooksBean.coverImg);
            imageRequest.placeholder(R.drawable.default_cover);
            imageRequest.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext() , 5)));
            // into comes last: placeholder and transform change the same Picasso request, and into
            // starts the load.
            imageRequest.into(cover);

            name.setText(rankBooksBean.name);

            category.setText(rankBooksBean.category);
            // Only finish == 1 counts as finished; 0 or any other value shows the serial-status
            // string.
            bookStatus.setText(rankBooksBean.finish == 1 ? R.string.rank_status_finish : R.string.rank_status_serial);

            // An empty brief clears des.
            if (!TextUtils.isEmpty(rankBooksBean.brief)) {
                des.setText(rankBooksBean.brief);
            } else {
                // Clearing is required because holders are recycled; without it a card would keep
                // the previous entry's brief. TextUtils.isEmpty treats null and "" the same.
                des.setText("");
            }

            // Likewise, an empty word clears the word view.
            if (!TextUtils.isEmpty(rankBooksBean.word)) {
                word.setText(rankBooksBean.word);
            } else {
                word.setText("");
            }
            // Reassigned on every bind so the recycled card opens this entry's bid.
            itemView.setOnClickListener(v -> {
                Navigator.openBook(v.getContext(), rankBooksBean.bid);
            });
        }
    }
}
