/*
 * Lays out book cards in rows of three, each showing cover, name and category and opening the book
 * on tap. Before each bind, onBindViewHolder tells the holder whether its position falls in the
 * last row so the bottom spacing is dropped, and bind then sets the cover's horizontal position
 * from its column. setData ignores null or empty input.
 */
package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.teltavik.reader.view.AutoScrollRecyclerView;
import com.teltavik.source.bean.HomesInfo;
import com.ralravel.zalo.zalosdk.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtils;
import unnamed.DisplayUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class ComGridBooksAdapter extends BaseRecyclerAdapter<ComGridBooksAdapter.ComBooksHolder, HomesInfo.BaseBookItem> {

    private AutoScrollRecyclerView autoScrollView;
    private int itemWidth = 0;

    public ComGridBooksAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<HomesInfo.BaseBookItem> data) {

        // A null or empty list is ignored, so the grid keeps its previous items.
        if (data != null && !data.isEmpty()) {
            super.setData(data);
            if (autoScrollView != null) {
                int startPosition = Integer.MAX_VALUE / 2 / data.size() * data.size();
                autoScrollView.scrollToPosition(startPosition);
            }
        }

    }

    @Override
    public ComBooksHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_com_grid_book, parent, false);
        if (itemWidth != 0) {
            view.getLayoutParams().width = itemWidth;
        }
        return new ComBooksHolder(view, imageLoader);
    }

    /**
     * Assumes three columns: with 12 items the threshold is 11 / 3 * 3 = 9, so positions 9, 10 and
     * 11 lose the bottom margin.
     */
    @Override
    public void onBindViewHolder(ComBooksHolder holder, int position) {
        // Runs before binding. Positions on the last row of three get no bottom margin; with 10
        // items that is position 9 only.
        holder.setLastRow(position >= (getItemCount() - 1) / 3 * 3);
        super.onBindViewHolder(holder, position);
    }

    public static class ComBooksHolder extends BaseViewHolder2<HomesInfo.BaseBookItem> {

        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.category)
        TextView category;
        @BindView(R.id.root)
        ConstraintLayout root;

        public ComBooksHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
        }

        /**
         * Both branches set the margin because holders are recycled: a view last bound in the
         * bottom row must get its 15dp back when reused higher up.
         */
        public void setLastRow(boolean isLastRow) {
            if (isLastRow) {
                ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).bottomMargin = 0;
            } else {
                ((ViewGroup.MarginLayoutParams) root.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(15);
            }
            // Editing the layout params in place does not by itself trigger a new layout, so one
            // is requested.
            root.requestLayout();
        }

        @Override
        public void bind(HomesInfo.BaseBookItem item, int position, int adapterPosition) {
            RequestCreator imageRequest = component.load(item.coverImg);
            imageRequest.placeholder(R.drawable.default_cover);
            imageRequest.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
            // The unchained placeholder and transform calls change the same Picasso request; into,
            // which starts the load, comes last.
            imageRequest.into(cover);

            name.setText(item.name);
            category.setText(item.category);
            itemView.setOnClickListener(v -> {
                Navigator.openBook(v.getContext(), item.bid);
            });

            // 按所在列调整封面的水平位置
            int st = position % 3;
            // Bias 0 pins the cover to the start of its constraints, 0.5 centres it and 1 pins it
            // to the end; position 7 gives 7 % 3 = 1, the centre column.
            if (st == 0) {
                ((ConstraintLayout.LayoutParams) cover.getLayoutParams()).horizontalBias = 0f;
            } else if (st == 1) {
                ((ConstraintLayout.LayoutParams) cover.getLayoutParams()).horizontalBias = 0.5f;
            } else if (st == 2) {
                ((ConstraintLayout.LayoutParams) cover.getLayoutParams()).horizontalBias = 1f;
            }
            // Needed for the same reason as in setLastRow: horizontalBias is changed on the
            // existing params.
            cover.requestLayout();
        }
    }

}
