/*
 * Fills the holder's text field from the row view and clears it on unbind.
 */
package com.teltavik.reader.ui.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoriesAdapter$CategoryHolder_ViewBinding implements Unbinder {
  public CategoriesAdapter$CategoryHolder target;

  public CategoriesAdapter$CategoryHolder_ViewBinding(CategoriesAdapter$CategoryHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter$CategoryHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
