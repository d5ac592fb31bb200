/*
 * Wires the four views of a related-book list row into the holder's public fields and later
 * releases them. The constructor looks each view up by id in the row view, and unbind clears the
 * fields again; unbind may run only once per binding.
 */
package com.teltavik.reader.ui.search.related;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralravel.zalo.zalosdk.R;

public class SearchRelatedAdapter$SearchRelatedHolder_ViewBinding implements Unbinder {
  public SearchRelatedAdapter.SearchRelatedHolder target;

  public SearchRelatedAdapter$SearchRelatedHolder_ViewBinding(
      SearchRelatedAdapter.SearchRelatedHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this call throw, and the quoted field name is
    // what the error message reports.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRelatedAdapter.SearchRelatedHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.author = null;
    target.brief = null;
  }
}
