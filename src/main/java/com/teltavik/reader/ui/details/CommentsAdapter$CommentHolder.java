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

/**
 * View holder for one comment. The fields are assigned and cleared by
 * CommentsAdapter$CommentHolder_ViewBinding, so all of them are null after unbind.
 */
public class CommentsAdapter$CommentHolder extends BaseRecyclerAdapter.BaseViewHolder2<Comment.CommentBean> {
    @BindView(2131296364) public ImageView avatar;
    @BindView(2131296754) public TextView nick;
    @BindView(2131296508) public TextView date;
    @BindView(R.id.content) public TextView content;
    @BindView(2131296695) public ImageView like;
    @BindView(2131296697) public TextView likeCount;
    @BindView(2131296926) public RecyclerView subComments;

    @OnClick(2131296695) public void like(View view) {
        throw null;
    }

    @Override
    public void bind(Comment.CommentBean data, int position, int realPosition) {
        nick.setText(data.getNick());
        content.setText(data.getContent());
        likeCount.setText(String.valueOf(data.getSup()));
    }

    protected CommentsAdapter$CommentHolder() {
        super(null, null);
    }
}
