/*
 * Shows a list of ProgressItem entries as chapter rows, starting from an empty list.
 * onCreateDefViewHolder inflates the row layout and wraps it in a ContentHolder, whose constructor
 * binds the views through ButterKnife. convert then fills the position, title and price text, and
 * shows either the free label or the pay icon depending on the item's count.
 */
package com.teltavik.reader.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Date;

import unnamed.ProgressItem;

public class ContentAdapter extends BaseQuickAdapter<ProgressItem, ContentAdapter.ContentHolder> {

    public ContentAdapter() {
        super(R.layout.item_chapter, new ArrayList<>());
    }

    @Override
    public void convert(ContentHolder helper, ProgressItem item) {
        helper.positionView.setText(String.valueOf(item.getPosition()));
        helper.title.setText(item.getTitle());
        Date updateData=new Date();
        // The count is shown as a coin price, for example a count of 5 gives "5 coins".
        helper.time.setText(item.getCount()+ " coins");
        // A count of 0 or less marks the chapter free: the free label shows and the pay icon is
        // hidden but keeps its space (INVISIBLE, not GONE). Any positive count does the reverse.
        if (item.getCount()<=0){
            helper.isFree.setVisibility(View.VISIBLE);
            helper.isNeedPay.setVisibility(View.INVISIBLE);
        }else{
            helper.isFree.setVisibility(View.INVISIBLE);
            helper.isNeedPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ContentHolder onCreateDefViewHolder(final ViewGroup parent, int viewType) {
        final int mLayoutResId = this.mLayoutResId;
        int layoutId = mLayoutResId;
        // When a multi-type delegate is set, it picks the layout for each view type in place of
        // the single item_chapter layout.
        if (getMultiTypeDelegate() != null) {
            layoutId = getMultiTypeDelegate().getLayoutId(viewType);
        }
        final View view = mLayoutInflater.inflate(layoutId, parent, false);
        ContentHolder baseViewHolder = new ContentHolder(view);
        return baseViewHolder;
    }

    static class ContentHolder extends BaseViewHolder {

        @BindView(R.id.position) public TextView positionView;
        @BindView(R.id.title) public TextView title;
        @BindView(R.id.time) public TextView time;
        @BindView(R.id.is_free) public TextView isFree;
        @BindView(R.id.is_need_pay) public ImageView isNeedPay;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
