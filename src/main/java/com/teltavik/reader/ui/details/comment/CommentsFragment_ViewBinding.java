/*
 * Attaches a fragment's comments_list RecyclerView to its commentsList field and clears it on
 * unbind. Calling unbind a second time throws, because target is set to null before the field is
 * cleared.
 */
package com.teltavik.reader.ui.details.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.reader.R;
public class CommentsFragment_ViewBinding implements Unbinder {
  public CommentsFragment target;

  public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
    this.target = target;

    target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsList = null;
  }
}
