/*
 * Holds the views of one comment row and, in bind, fills the nick, content and like-count text
 * from a Comment.CommentBean. The view fields are filled by
 * CommentsAdapter$CommentHolder_ViewBinding, which must run before bind or the fields are still
 * null.
 */
package com.teltavik.reader.ui.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.protobuf.jprotos.comment.Comment;

import org.litepal.R;

import unnamed.BaseRecyclerAdapter;

public class CommentsAdapter$CommentHolder extends BaseRecyclerAdapter.BaseViewHolder2<Comment.CommentBean> {
    @BindView(R.id.avatar) public ImageView avatar;
    @BindView(R.id.nick) public TextView nick;
    @BindView(R.id.date) public TextView date;
    @BindView(R.id.content) public TextView content;
    @BindView(R.id.like) public ImageView like;
    @BindView(R.id.like_count) public TextView likeCount;
    @BindView(R.id.sub_comments) public RecyclerView subComments;

    @OnClick(R.id.like) public void like(View view) {
        throw null;
    }

    @Override
    public void bind(Comment.CommentBean data, int position, int realPosition) {
        nick.setText(data.getNick());
        content.setText(data.getContent());
        // The like count comes from getSup() turned into text, so a value of 12 shows as "12".
        likeCount.setText(String.valueOf(data.getSup()));
    }

    protected CommentsAdapter$CommentHolder() {
        super(null, null);
    }
}
