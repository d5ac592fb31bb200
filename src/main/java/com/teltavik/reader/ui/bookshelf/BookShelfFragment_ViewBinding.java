package com.teltavik.reader.ui.bookshelf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds all eight views of the bookshelf layout. The fragment keeps the returned binder and calls
 * unbind from onDestroyView.
 */
public class BookShelfFragment_ViewBinding implements Unbinder {
  public BookShelfFragment target;

  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the layout must hold all
    // eight.
    target.bookShelfRecview = Utils.findRequiredViewAsType(source, 2131296387, "field 'bookShelfRecview'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, 2131296746, "field 'nestedScroll'", NestedScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, 2131296937, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297002, "field 'toolbar'", Toolbar.class);
    target.readTask = Utils.findRequiredViewAsType(source, 2131296830, "field 'readTask'", CardView.class);
    target.nextReadTime = Utils.findRequiredViewAsType(source, 2131296753, "field 'nextReadTime'", TextView.class);
    target.totalReadTime = Utils.findRequiredViewAsType(source, 2131297015, "field 'totalReadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShelfFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so no view stays referenced after the fragment's view is destroyed.
    target.bookShelfRecview = null;
    target.nestedScroll = null;
    target.swipeRefresh = null;
    target.title = null;
    target.toolbar = null;
    target.readTask = null;
    target.nextReadTime = null;
    target.totalReadTime = null;
  }
}
