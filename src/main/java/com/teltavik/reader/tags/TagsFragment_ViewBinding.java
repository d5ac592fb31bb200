package com.teltavik.reader.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TagsFragment_ViewBinding implements Unbinder {
  public TagsFragment target;

  public TagsFragment_ViewBinding(TagsFragment target, View source) {
    this.target = target;

    target.titleTags = Utils.findRequiredView(source, 2131296985, "field 'titleTags'");
    target.genre = Utils.findRequiredViewAsType(source, 2131296609, "field 'genre'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, 2131296923, "field 'status'", TextView.class);
    target.upArrow = Utils.findRequiredViewAsType(source, 2131297051, "field 'upArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296838, "field 'recyclerView'", RecyclerView.class);
    target.emptyRemind = Utils.findRequiredViewAsType(source, 2131296557, "field 'emptyRemind'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, 2131296937, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TagsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTags = null;
    target.genre = null;
    target.status = null;
    target.upArrow = null;
    target.recyclerView = null;
    target.emptyRemind = null;
    target.swipeRefresh = null;
  }
}
