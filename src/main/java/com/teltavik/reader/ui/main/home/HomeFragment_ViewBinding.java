/*
 * Binds the views from the home layout into the HomeFragment fields by id and wires the get_more
 * button to a HomeMoreClickListener built from this binding and the fragment. The constructor does
 * all the lookups, and unbind undoes them by nulling every view field and clearing the button's
 * click listener. Once unbind has run, any further unbind call throws.
 */
package com.teltavik.reader.ui.main.home;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.view.SlideViewPager;

import unnamed.HomeMoreClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public HomeFragment target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor set.
   */
  public View getMoreView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or has the wrong type, and its
    // description string names the field in that error.
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.bookUpdateChap = Utils.findRequiredViewAsType(source, R.id.book_update_chap, "field 'bookUpdateChap'", TextView.class);
    target.bookContent = Utils.findRequiredViewAsType(source, R.id.book_content, "field 'bookContent'", TextView.class);
    target.bookStars = Utils.findRequiredViewAsType(source, R.id.book_stars, "field 'bookStars'", RatingBar.class);
    target.bookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'bookStatus'", TextView.class);
    target.bookTag = Utils.findRequiredViewAsType(source, R.id.book_tag, "field 'bookTag'", TextView.class);
    target.bookRead = Utils.findRequiredViewAsType(source, R.id.book_read, "field 'bookRead'", TextView.class);
    target.tags = Utils.findRequiredView(source, R.id.tags, "field 'tags'");
    target.recommends = Utils.findRequiredView(source, R.id.recommend, "field 'recommends'");
    target.newBookRecommend = Utils.findRequiredView(source, R.id.new_book_recommend, "field 'newBookRecommend'");
    target.new_novels = Utils.findRequiredView(source, R.id.new_novels, "field 'new_novels'");
    target.power_ranking = Utils.findRequiredView(source, R.id.power_ranking, "field 'power_ranking'");
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.categories = Utils.findRequiredView(source, R.id.categories, "field 'categories'");
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.latestBooksPager = Utils.findRequiredViewAsType(source, R.id.latest_books, "field 'latestBooksPager'", SlideViewPager.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notifyView = Utils.findRequiredViewAsType(source, R.id.notify_view, "field 'notifyView'", ViewFlipper.class);
    View view;
    // The description names the method that a click on get_more invokes.
    view = Utils.findRequiredView(source, R.id.get_more, "method 'getMore'");
    getMoreView = view;
    // The listener holds both this binding and the fragment, and it stays attached until unbind
    // removes it.
    view.setOnClickListener(new HomeMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop every view of the layout that was bound, so none
    // is reused after unbinding.
    target.bookTitle = null;
    target.bookUpdateChap = null;
    target.bookContent = null;
    target.bookStars = null;
    target.bookStatus = null;
    target.bookTag = null;
    target.bookRead = null;
    target.tags = null;
    target.recommends = null;
    target.newBookRecommend = null;
    target.new_novels = null;
    target.power_ranking = null;
    target.top_view = null;
    target.categories = null;
    target.nestedScroll = null;
    target.latestBooksPager = null;
    target.swipeRefresh = null;
    target.notifyView = null;

    // Removing the listener also drops its references to this binding and the fragment before
    // getMoreView is released.
    getMoreView.setOnClickListener(null);
    getMoreView = null;
  }
}
