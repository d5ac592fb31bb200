/*
 * ButterKnife binding for BooksHolder: fills its list and title fields and routes clicks on the
 * more view to a BookMoreClickListener. unbind clears those fields and the listener, and can be
 * done only once.
 */
package com.teltavik.reader.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.BookMoreClickListener;

/**
 * 列表
 *
 */
public class BooksHolder_ViewBinding implements Unbinder {
  public BooksHolder target;

  public View moreView;

  /**
   * The more view is kept in moreView so that unbind can detach its listener later.
   */
  public BooksHolder_ViewBinding(final BooksHolder target, View source) {
    this.target = target;

    View view;
    target.booksList = Utils.findRequiredViewAsType(source, R.id.books_list, "field 'booksList'", RecyclerView.class);
    target.booksTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'booksTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "method 'onMoreClick'");
    moreView = view;
    view.setOnClickListener(new BookMoreClickListener(this, target));
  }

  /**
   * Throws if already unbound; clearing the listener stops the view from keeping the holder
   * reachable.
   */
  @Override
  public void unbind() {
    BooksHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.booksList = null;
    target.booksTitle = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
