/*
 * Binds PayActivity's product list and close button by id and nulls them on unbind. A missing view
 * fails at binding time, and a second unbind throws.
 */
package com.teltavik.reader.ui.pays;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.payItemRecview = Utils.findRequiredViewAsType(source, R.id.pay_item_recview, "field 'payItemRecview'", RecyclerView.class);
    target.payClose = Utils.findRequiredViewAsType(source, R.id.pay_close, "field 'payClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a repeated call be detected.
    this.target = null;

    target.payItemRecview = null;
    target.payClose = null;
  }
}
