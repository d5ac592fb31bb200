/*
 * Holds cover, name and category views for a base book item, filled by its companion binding
 * class, and on bind writes the item's name and category into the two text views.
 */
package com.teltavik.reader.ui.main.model;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.HomesInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;

public class RecommendBooksAdapter$RecommendBooksHolder extends BaseRecyclerAdapter.BaseViewHolder2<HomesInfo.BaseBookItem>{

    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.category)
    TextView category;

    @Override
    public void bind(HomesInfo.BaseBookItem data, int position, int realPosition) {
        name.setText(data.name);
        category.setText(data.category);
    }

    protected RecommendBooksAdapter$RecommendBooksHolder() {
        super(null, null);
    }

}
