/*
 * Binds a product card's price, amount text and recommend banner by id into a PayInfoHolder, and
 * nulls them on unbind.
 */
package com.teltavik.reader.ui.pays;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haozhang.lib.SlantedTextView;

public class PayInfoHolder_ViewBinding implements Unbinder {
  public PayInfoHolder target;

  public PayInfoHolder_ViewBinding(PayInfoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or holds a view of another type there.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.payInfo = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'payInfo'", TextView.class);
    target.isRecommend = Utils.findRequiredViewAsType(source, R.id.is_recommend, "field 'isRecommend'", SlantedTextView.class);
  }

  @Override
  public void unbind() {
    PayInfoHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.payInfo = null;
    target.isRecommend = null;
  }
}
