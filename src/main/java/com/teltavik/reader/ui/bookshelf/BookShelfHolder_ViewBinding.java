/*
 * Connects BookShelfHolder's cover and name fields to the views with those ids in the cell layout
 * and, on unbind, sets them to null. The target is cleared first, so unbinding twice throws
 * IllegalStateException.
 */
package com.teltavik.reader.ui.bookshelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class BookShelfHolder_ViewBinding implements Unbinder {
  public BookShelfHolder target;

  public BookShelfHolder_ViewBinding(BookShelfHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShelfHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
  }
}
