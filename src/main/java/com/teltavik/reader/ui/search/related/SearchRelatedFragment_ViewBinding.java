/*
 * Connects the related-books fragment to its list, progress bar, swipe layout and empty view by
 * looking each up by id in the inflated layout. Unbind clears those fields so the fragment keeps
 * no references to the released views.
 */
package com.teltavik.reader.ui.search.related;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;
public class SearchRelatedFragment_ViewBinding implements Unbinder {
  public SearchRelatedFragment target;

  public SearchRelatedFragment_ViewBinding(SearchRelatedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.related_list, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The empty view is looked up without a type check since the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    SearchRelatedFragment target = this.target;
    // Unbind is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
    target.swipeRefresh = null;
    target.emptyView = null;
  }
}
