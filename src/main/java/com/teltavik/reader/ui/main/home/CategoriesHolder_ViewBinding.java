/*
 * Binds the book list, title and more button of a category section to CategoriesHolder and
 * attaches a CategoryMoreClickListener that receives both this binding and the holder. unbind
 * clears the fields and detaches the listener.
 */
package com.teltavik.reader.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.CategoryMoreClickListener;

public class CategoriesHolder_ViewBinding implements Unbinder {
  public CategoriesHolder target;

  /**
   * Only the more button is kept, since it is the one view whose listener unbind must remove.
   */
  public View moreView;

  public CategoriesHolder_ViewBinding(CategoriesHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.books_list, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    moreView = Utils.findRequiredView(source, R.id.more, "method 'onMoreClick'");
    moreView.setOnClickListener(new CategoryMoreClickListener(this,target));
  }

  @Override
  public void unbind() {
    CategoriesHolder target = this.target;
    // Throws on a second call because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
