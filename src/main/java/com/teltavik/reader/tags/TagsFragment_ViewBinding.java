/*
 * Butter Knife view binding for TagsFragment. The constructor finds each view by id in the source
 * view and assigns it to the matching fragment field. findRequiredView throws if an id is missing,
 * naming the field in the message. unbind clears the fields, and the cleared target makes a second
 * unbind call throw.
 */
package com.teltavik.reader.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;
public class TagsFragment_ViewBinding implements Unbinder {
  public TagsFragment target;

  public TagsFragment_ViewBinding(TagsFragment target, View source) {
    this.target = target;

    // titleTags is a plain View, so no type cast is needed.
    target.titleTags = Utils.findRequiredView(source, R.id.title_tags, "field 'titleTags'");
    target.genre = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genre'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.upArrow = Utils.findRequiredViewAsType(source, R.id.up_arrow, "field 'upArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tag_books_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyRemind = Utils.findRequiredViewAsType(source, R.id.empty_remind, "field 'emptyRemind'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TagsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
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
