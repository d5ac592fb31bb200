/*
 * Finds each view of a comment row in the source view by resource id and stores it in the
 * CommentsAdapter$CommentHolder fields. It also wires the like view's click to a
 * CommentLikeClickListener, which is given both this binding and the holder. unbind undoes all of
 * this by clearing the holder fields and detaching the click listener.
 */
package com.teltavik.reader.ui.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.litepal.R;

import unnamed.CommentLikeClickListener;

public class CommentsAdapter$CommentHolder_ViewBinding implements Unbinder {
  public CommentsAdapter$CommentHolder target;

  /**
   * Kept apart from target.like so unbind can still detach the listener after the holder's fields
   * are nulled.
   */
  public View likeView;

  public CommentsAdapter$CommentHolder_ViewBinding(CommentsAdapter$CommentHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The like view is fetched untyped once because the same View is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'like'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new CommentLikeClickListener(this, target));
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.subComments = Utils.findRequiredViewAsType(source, R.id.sub_comments, "field 'subComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter$CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail the null check above and
    // throw IllegalStateException.
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.date = null;
    target.content = null;
    target.like = null;
    target.likeCount = null;
    target.subComments = null;

    likeView.setOnClickListener(null);
    likeView = null;
  }
}
