/*
 * Lists a book's comments vertically and asks the presenter for them: with true on the first load
 * and after a posted comment, and with false when the list is scrolled to its end. The presenter
 * answers through showComments, insertComment and showEmpty. The fragment is registered on the
 * default EventBus from onCreate to onDestroy.
 */
package com.teltavik.reader.ui.details.comment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.protobuf.jprotos.comment.Comment;
import com.teltavik.reader.R;
import com.teltavik.reader.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookCommentPresenter;
import unnamed.CommentView;
import unnamed.EventBus;
import unnamed.MvpFragment;

/**
 * The comments tab of a book's details: pages through the comments as the list reaches its end;
 * a tap on a like icon likes or unlikes that comment.
 */
public class CommentsFragment extends MvpFragment<CommentView, BookCommentPresenter> implements CommentView {
    public RecyclerView commentsList;
    public CommentsAdapter commentsAdapter;
    public int bookId;

    public static CommentsFragment newInstance(int bookId) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments give book id 0, which the presenter then receives.
        bookId = args == null ? 0 : args.getInt("book_id", 0);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public BookCommentPresenter createPresenter() {
        return new BookCommentPresenter(bookId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comments;
    }

    @Override
    public void initViews(View view) {
        commentsList.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        commentsAdapter = new CommentsAdapter(new ArrayList<>(), view.getContext());
        commentsAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // Only taps on a row's like view act; other child clicks are ignored.
            if (v.getId() == R.id.like) {
                getPresenter().bindComment(commentsAdapter.getData().get(position), position);
            }
        });
        commentsList.setAdapter(commentsAdapter);
        commentsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false once the last row is fully shown, so the next
                // request goes out only when scrolling stops at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    getPresenter().setLoading(false);
                }
            }
        });
        loadData();
    }

    @Override
    public void loadData() {
        getPresenter().setLoading(true);
    }

    /** A comment was posted: the list starts again from its first page. */
    @Subscriber(tag = "OnCommentsUpdate")
    public void onCommentsUpdate(String comment) {
        // Skipped until the presenter and the adapter both exist.
        if (getPresenter() != null && commentsAdapter != null) {
            getPresenter().setLoading(true);
        }
    }

    @Override
    public void showComments(List<Comment.CommentBean> comments) {
        // Null or empty results change nothing; other results are appended after the rows already
        // shown.
        if (comments == null || comments.isEmpty()) {
            return;
        }
        commentsAdapter.getData().addAll(comments);
        commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void insertComment(int index, Comment.CommentBean bean) {
        // Replaces the comment at index rather than inserting one. The adapter position adds the
        // header count, so with one header, index 2 refreshes position 3.
        commentsAdapter.getData().set(index, bean);
        commentsAdapter.notifyItemChanged(index + commentsAdapter.getHeaderLayoutCount());
    }

    @Override
    public void showEmpty() {
        // Removes every row already shown.
        commentsAdapter.getData().clear();
        commentsAdapter.notifyDataSetChanged();
    }
}
