/*
 * Holds a category row's text view: the constructor looks it up by id in the row layout and stores
 * it on the holder, and unbind sets it back to null. A second unbind throws IllegalStateException
 * because target is already cleared.
 */
package com.teltavik.reader.ui.books.categories;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoriesAdapter$CategoryHolder_ViewBinding implements Unbinder {
  public CategoriesAdapter.CategoryHolder target;

  public CategoriesAdapter$CategoryHolder_ViewBinding(CategoriesAdapter.CategoryHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
