/*
 * ButterKnife binding that fills the four view fields of BooksAdapter$BookHolder from a row view
 * and clears them on unbind.
 */
package com.teltavik.reader.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class BooksAdapter$BookHolder_ViewBinding implements Unbinder {
  public BooksAdapter$BookHolder target;

  /**
   * Each field is looked up by id and type-checked, so a missing view or wrong widget class fails
   * at bind time.
   */
  public BooksAdapter$BookHolder_ViewBinding(BooksAdapter$BookHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
  }

  /**
   * Can run only once: target is nulled first, so a repeat call throws; afterwards the holder's
   * view fields are all null.
   */
  @Override
  public void unbind() {
    BooksAdapter$BookHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.author = null;
    target.stars = null;
  }
}
