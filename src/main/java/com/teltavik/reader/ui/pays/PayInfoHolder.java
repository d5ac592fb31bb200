/*
 * View holder for one product card. bind fills in the price, the base-plus-gift amount and the
 * recommend banner, and a tap on the card reports the bound product to the listener.
 */
package com.teltavik.reader.ui.pays;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.haozhang.lib.SlantedTextView;
import com.teltavik.source.bean.PayInfo;

import unnamed.BaseRecyclerAdapter;
import com.squareup.picasso.Picasso;

public class PayInfoHolder extends BaseRecyclerAdapter.BaseViewHolder2<PayInfo.ProductBean> implements View.OnClickListener {

    public Context context;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.pay_info)
    public TextView payInfo;

    @BindView(R.id.is_recommend)
    public SlantedTextView isRecommend;

    public PayInfo.ProductBean product;

    public OnProductClickListener clickListener;

    public PayInfoHolder(Context context, View itemView, Picasso imageLoader, OnProductClickListener listener) {
        super(itemView, imageLoader);
        this.context = context;
        this.clickListener = listener;
        itemView.setOnClickListener(this);
        itemView.setLongClickable(true);
        // The holder tags its own item view so onClick can recover it, and through it the product
        // last bound.
        itemView.setTag(this);
    }

    @Override
    public void onClick(View view) {
        PayInfoHolder holder = (PayInfoHolder) view.getTag();
        // Without a listener, taps are ignored.
        if (clickListener != null) {
            clickListener.onProductSelected(view, holder.product);
        }
    }

    @Override
    public void bind(PayInfo.ProductBean item, int position, int type) {
        this.product = item;
        // %d needs integral values; for example, product 100 and give 20 display as "100 + 20".
        String gift = String.format("%d + %d", product.product, product.give);
        payInfo.setText(gift);
        price.setText(item.symbol + item.price);
        // Only a value of 1 shows the banner; any other value hides it.
        isRecommend.setVisibility(item.is_recommend == 1 ? View.VISIBLE : View.GONE);
    }

    public interface OnProductClickListener {
        void onProductSelected(View view, PayInfo.ProductBean product);
    }
}
