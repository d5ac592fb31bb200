/*
 * Links SearchActivity's three view fields to views found under a source view, and clears them
 * again on unbind.
 */
package com.teltavik.reader.ui.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.litepal.R;


public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity activity;

  public SearchActivity_ViewBinding(SearchActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
    activity.completeTextView = Utils.findRequiredViewAsType(source, R.id.search_src_text, "field 'completeTextView'", SearchView.SearchAutoComplete.class);
  }

  @Override
  public void unbind() {
    SearchActivity activity = this.activity;
    // A second unbind fails instead of passing silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.search = null;
    activity.completeTextView = null;
  }
}
