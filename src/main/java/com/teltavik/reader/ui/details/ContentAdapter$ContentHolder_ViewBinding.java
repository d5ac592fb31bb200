/*
 * Binds the five views of a chapter row into a ContentAdapter.ContentHolder by resource id and
 * clears them again in unbind. Every lookup is required, so a layout lacking any of these ids
 * fails when the binding is constructed.
 */
package com.teltavik.reader.ui.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentAdapter$ContentHolder_ViewBinding implements Unbinder {
  public ContentAdapter.ContentHolder target;

  public ContentAdapter$ContentHolder_ViewBinding(ContentAdapter.ContentHolder target, View source) {
    this.target = target;

    target.positionView = Utils.findRequiredViewAsType(source, R.id.position, "field 'positionView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.isFree = Utils.findRequiredViewAsType(source, R.id.is_free, "field 'isFree'", TextView.class);
    target.isNeedPay = Utils.findRequiredViewAsType(source, R.id.is_need_pay, "field 'isNeedPay'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind finds it null at the check above and throws
    // IllegalStateException.
    this.target = null;

    target.positionView = null;
    target.title = null;
    target.time = null;
    target.isFree = null;
    target.isNeedPay = null;
  }
}
