/*
 * Attaches a comment row holder to its views: the constructor finds seven views by id under the
 * given root view, checks each one's type and stores it in the matching holder field, and unbind
 * clears those fields again. The holder must not be unbound twice.
 */
package com.teltavik.reader.ui.details.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.litepal.R;

public class CommentsAdapter$CommentHolder_ViewBinding implements Unbinder {
  public CommentsAdapter.CommentHolder target;

  public CommentsAdapter$CommentHolder_ViewBinding(CommentsAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used to label the error raised when a view id is missing or
    // has another type, so a broken layout fails while the holder is being built rather than later
    // on a null view.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.subComments = Utils.findRequiredViewAsType(source, R.id.sub_comments, "field 'subComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is set to null before the fields are cleared, a second unbind call hits the
    // check above and throws instead of running again.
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
