package com.teltavik.reader.ui.details.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.litepal.R;

/**
 * Assigns each holder field from the item view; every lookup is required, so a missing id or a
 * view of another type throws.
 */
public class CommentsAdapter$CommentHolder_ViewBinding implements Unbinder {
  public CommentsAdapter.CommentHolder target;

  public CommentsAdapter$CommentHolder_ViewBinding(CommentsAdapter.CommentHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, 2131296364, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, 2131296754, "field 'nick'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131296508, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, 2131296695, "field 'like'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, 2131296697, "field 'likeCount'", TextView.class);
    target.subComments = Utils.findRequiredViewAsType(source, 2131296926, "field 'subComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.CommentHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.date = null;
    target.content = null;
    target.like = null;
    target.likeCount = null;
    target.subComments = null;
  }
}
