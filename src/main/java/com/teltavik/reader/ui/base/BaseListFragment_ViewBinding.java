/*
 * Connects a list fragment's layout to its fields and its retry click. The constructor looks up
 * the list, refresh layout and animator by id, stores them on the fragment, and routes clicks on
 * the retry view through a listener that holds both this binding and the fragment. unbind nulls
 * the fragment fields and detaches that listener so the retry view no longer reaches the fragment.
 */
package com.teltavik.reader.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.view.BetterViewAnimator;
import com.ralravel.zalo.zalosdk.R;

import unnamed.RetryClickListener;

public class BaseListFragment_ViewBinding implements Unbinder {
  public BaseListFragment target;

  public View retryButton;

  public BaseListFragment_ViewBinding(final BaseListFragment target, View source) {
    this.target = target;

    target.booksList = Utils.findRequiredViewAsType(source, R.id.books_list, "field 'booksList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.view_animator, "field 'viewAnimator'", BetterViewAnimator.class);
    View view;
    // The method description is used in the exception message if the layout has no retry view.
    view = Utils.findRequiredView(source, R.id.retry, "method 'retry'");
    // Kept so unbind can remove the click listener later.
    retryButton = view;
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching cleared fields.
    this.target = null;

    target.booksList = null;
    target.swipeRefresh = null;
    target.viewAnimator = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
