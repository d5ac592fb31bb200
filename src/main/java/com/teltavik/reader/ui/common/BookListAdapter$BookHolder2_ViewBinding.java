/*
 * Binds the four views of a BookHolder2 from its item view and clears them again, so the holder's
 * fields are valid only between the constructor and unbind.
 */
package com.teltavik.reader.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class BookListAdapter$BookHolder2_ViewBinding implements Unbinder {
  public BookListAdapter.BookHolder2 target;

  public BookListAdapter$BookHolder2_ViewBinding(BookListAdapter.BookHolder2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error's message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
  }

  @Override
  public void unbind() {
    BookListAdapter.BookHolder2 target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.author = null;
    target.brief = null;
  }
}
