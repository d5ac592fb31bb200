/*
 * Finds the cover, name, author, category and stars views of a tagged-book row by id, casts each
 * to its declared type and stores it in the TagAdapter$TagBookHolder; unbind nulls them all again.
 * A missing id or a view of the wrong type makes construction throw.
 */
package com.teltavik.reader.ui.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class TagAdapter$TagBookHolder_ViewBinding implements Unbinder {
  public TagAdapter$TagBookHolder target;

  public TagAdapter$TagBookHolder_ViewBinding(TagAdapter$TagBookHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
  }

  @Override
  public void unbind() {
    TagAdapter$TagBookHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means calling unbind twice fails the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.cover = null;
    target.name = null;
    target.author = null;
    target.category = null;
    target.stars = null;
  }
}
