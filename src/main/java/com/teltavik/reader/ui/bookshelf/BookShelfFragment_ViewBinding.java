/*
 * Connects BookShelfFragment's eight view fields to the views with matching ids in the fragment
 * layout. The constructor looks each one up and assigns it, and unbind sets all of them back to
 * null. unbind may be called only once: the target reference is cleared first, so a second call
 * throws IllegalStateException. A field added to the fragment with a BindView id needs a matching
 * lookup and reset here.
 */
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

public class BookShelfFragment_ViewBinding implements Unbinder {
  public BookShelfFragment target;

  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // fragment layout must contain all eight views.
    target.bookShelfRecview = Utils.findRequiredViewAsType(source, R.id.book_shelf_recview, "field 'bookShelfRecview'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.readTask = Utils.findRequiredViewAsType(source, R.id.read_task, "field 'readTask'", CardView.class);
    target.nextReadTime = Utils.findRequiredViewAsType(source, R.id.next_read_time, "field 'nextReadTime'", TextView.class);
    target.totalReadTime = Utils.findRequiredViewAsType(source, R.id.total_read_time, "field 'totalReadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
