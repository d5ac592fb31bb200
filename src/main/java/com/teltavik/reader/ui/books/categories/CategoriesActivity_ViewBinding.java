/*
 * Connects CategoriesActivity's drawerLayout and recyclerView fields to the views with those ids
 * in the inflated layout, after the base binding has set its own fields, and clears them again on
 * unbind.
 */
package com.teltavik.reader.ui.books.categories;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.teltavik.reader.ui.base.BaseToolbarActivity_ViewBinding;

import com.teltavik.reader.R;
public class CategoriesActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  public CategoriesActivity target;

  public CategoriesActivity_ViewBinding(CategoriesActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.books_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.drawerLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
