/*
 * Shows a list of comments, each row holding its replies in its own nested list. The adapter
 * builds every holder through onCreateDefViewHolder so that all holders get the adapter's one
 * shared view pool. For each row, convert registers the like button for clicks and hands the
 * comment and the adapter's Picasso instance to the holder, which fills in the avatar, text, like
 * state and replies. The image loader is looked up once, in the constructor.
 */
package com.teltavik.reader.ui.details.comment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavik.protobuf.jprotos.comment.Comment;
import com.teltavik.protobuf.jprotos.comment.Reply;
import com.teltavik.reader.ui.details.SubCommentsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.R;

import unnamed.AppComponent;
import unnamed.CircleTransform;
import unnamed.DateUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ServiceLocator;
import unnamed.SessionManager;

public class CommentsAdapter extends BaseQuickAdapter<Comment.CommentBean, CommentsAdapter.CommentHolder> {
    /**
     * Created once per adapter and given to every holder, so reply rows scrolled out of one
     * comment's nested list can be reused in another's.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    public Picasso imageLoader;

    public CommentsAdapter(List<Comment.CommentBean> list, Context context) {
        super(R.layout.item_comment, list);
        // The component is fetched through the application context and cast to AppComponent. Every
        // row then uses this one loader.
        imageLoader = ((AppComponent) ServiceLocator.getSystemComponent(context.getApplicationContext())).imageLoader();
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public void convert(CommentHolder holder, Comment.CommentBean bean) {
        // Registers the like view's id with the base adapter, so a tap on it reaches the adapter's
        // child-click listener and not the whole-row click.
        holder.addOnClickListener(R.id.like);
        holder.bindData(bean, imageLoader);
    }

    @Override
    public CommentHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Picks the layout the same way as the default: item_comment, which was passed to super,
        // unless a multi-type delegate picks one per viewType. This method exists so the holder
        // constructor can also receive the shared pool.
        int layoutResId = mLayoutResId;
        if (getMultiTypeDelegate() != null) {
            layoutResId = getMultiTypeDelegate().getLayoutId(viewType);
        }
        return new CommentHolder(getItemView(layoutResId, parent), recycledViewPool);
    }

    static class CommentHolder extends BaseViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.nick)
        public TextView nick;
        @BindView(R.id.date)
        public TextView date;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.like)
        public ImageView like;
        @BindView(R.id.like_count)
        public TextView likeCount;
        @BindView(R.id.sub_comments)
        public RecyclerView subComments;

        /**
         * Made once per holder and refilled on each bindData, never replaced.
         */
        public SubCommentsAdapter subAdapter;

        public CommentHolder(View view, RecyclerView.RecycledViewPool recycledViewPool) {
            super(view);
            // Must run before the lines below, because subComments is null until binding fills it.
            ButterKnife.bind(this, view);

            // Nested reply lists share one view pool across all comment rows
            subComments.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            subComments.setRecycledViewPool(recycledViewPool);
            subAdapter = new SubCommentsAdapter(new ArrayList<>());
            subComments.setAdapter(subAdapter);
        }

        public void bindData(Comment.CommentBean commentBean, Picasso imageLoader) {
            // The avatar is either a drawable resource id or an image URL
            Object avatarResourceId = SessionManager.getInstance().getCurrentProfile().getRealAvatar(commentBean.getAvatar());
            // Any result that is not an Integer is cast to String, so a value of any other type
            // would throw ClassCastException here.
            if (avatarResourceId instanceof Integer) {
                RequestCreator request2 = imageLoader.load(((Integer) avatarResourceId).intValue());
                request2.transform(new CircleTransform());
                request2.into(avatar);
            } else {
                RequestCreator request2 = imageLoader.load((String) avatarResourceId);
                request2.transform(new CircleTransform());
                request2.into(avatar);
            }

            nick.setText(commentBean.getNick());
            // Multiplying by 1000L turns seconds into milliseconds using long arithmetic, so
            // 2000000000 becomes 2000000000000 without overflowing int.
            date.setText(DateUtils.formatDate(commentBean.getCreateAt() * 1000L, "yyyy-MM-dd HH:mm"));
            content.setText(commentBean.getContent());

            if (commentBean.isIssup()) {
                like.setImageTintList(ColorStateList.valueOf(like.getContext().getResources().getColor(R.color.comment_liked)));
            } else {
                // Clearing the tint is needed because holders are recycled: without it, a row that
                // once showed a liked comment would keep that tint.
                like.setImageTintList(null);
            }

            likeCount.setText(String.valueOf(commentBean.getSup()));

            List<Reply.ReplyBean> replyBeans = commentBean.getReplysList();
            if (replyBeans != null && replyBeans.size() > 0) {
                subAdapter.setNewData(replyBeans);
            } else {
                subAdapter.setNewData(new ArrayList<>());
                subAdapter.notifyDataSetChanged();
            }
        }
    }
}
