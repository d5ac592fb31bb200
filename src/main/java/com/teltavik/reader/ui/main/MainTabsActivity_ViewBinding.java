/*
 * Binds MainTabsActivity's pager and tab layout into its fields when constructed, as required,
 * typed lookups. unbind clears them. Because the first unbind sets target to null, a second one
 * throws IllegalStateException.
 */
package com.teltavik.reader.ui.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.reader.R;

public class MainTabsActivity_ViewBinding implements Unbinder {
  public MainTabsActivity target;

  public MainTabsActivity_ViewBinding(MainTabsActivity target, View source) {
    this.target = target;

    // Both views are required, and each is checked against the declared type as it is assigned.
    target.tabViewPage = Utils.findRequiredViewAsType(source, R.id.tab_viewpage, "field 'tabViewPage'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainTabsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabViewPage = null;
    target.tabLayout = null;
  }
}
