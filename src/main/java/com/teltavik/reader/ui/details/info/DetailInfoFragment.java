/*
 * Shows part of a book's details screen: chapter count, view count, a brief with an expand
 * control, tag chips, a "may like" row and a comment list. onCreateView binds the layout's views,
 * and onViewCreated builds the adapters and layout managers. Only after both have run can bindInfo
 * push a BookDetailsInfo.Resp into them. showComments converts the response comments into
 * Comment.CommentBean objects for CommentsAdapter. Missing view counts come from viewsFor, whose
 * static cache is shared by every instance of the fragment.
 */
package com.teltavik.reader.ui.details.info;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.teltavik.protobuf.jprotos.comment.Comment;
import com.teltavik.reader.ui.details.DetailsActivity;
import com.teltavik.reader.ui.details.comment.CommentsAdapter;
import com.teltavik.source.bean.BookDetailsInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DetailLayoutListener;

import com.teltavik.reader.R;
public class DetailInfoFragment extends Fragment {
    /**
     * A soft reference lets the garbage collector drop the map under memory pressure, after which
     * viewsFor starts a new map and draws fresh numbers for each book.
     */
    public static SoftReference<SparseIntArray> viewsCache;
    @BindView(R.id.detail)
    public TextView detail;
    @BindView(R.id.comments_list)
    public RecyclerView commentsList;
    @BindView(R.id.may_like)
    public View mayLike;
    @BindView(R.id.chapter_num)
    public TextView chapterNum;
    @BindView(R.id.views_num)
    public TextView viewsNum;
    @BindView(R.id.tag_list)
    public RecyclerView tagList;
    @BindView(R.id.show_all)
    public TextView showAll;
    @BindView(R.id.detail_info_mask)
    public View detailInfoMask;
    @BindView(R.id.comments_list_line_bottom)
    public View commentsListLineBottom;

    public TagAdapter tagAdapter;
    public MayLikeBooksHolder mayLikeHolder;
    public CommentsAdapter commentsAdapter;

    public Unbinder unbinder;


    // Generates a view count per book once and keeps it while the cache is alive.
    public static int viewsFor(int bid) {
        SparseIntArray views;
        // The map is built both on first use and after the soft reference was cleared, so a
        // cleared cache loses every earlier number.
        if (viewsCache == null || viewsCache.get() == null) {
            views = new SparseIntArray();
            viewsCache = new SoftReference<>(views);
        } else {
            views = viewsCache.get();
        }
        // -1 marks an absent entry, and stored values are at least 1000, so a real value can't be
        // taken for absent.
        int value = views.get(bid, -1);
        if (value == -1) {
            // Math.random() lies in [0, 1), so the value ranges over 1000..20999; for example 0.25
            // gives 0.25*20000+1000 = 6000.
            value = (int) (Math.random() * 20000 + 1000);
            views.put(bid, value);
        }

        return value;
    }

    /**
     * Requires onViewCreated to have run, because tagAdapter, mayLikeHolder and commentsAdapter
     * are created there. It also requires the host to be a DetailsActivity, because of the cast
     * below.
     */
    public void bindInfo(BookDetailsInfo.Resp info, boolean popNeedUpdateToast) {
        if (info == null) {
            return;
        }
        chapterNum.setText(String.valueOf(info.getChapterSize()));
        // A zero or negative count is replaced by this book's cached number and written back into
        // info, so later reads of the same response object show the same value.
        if (info.getViews() <= 0) {
            info.setViews(viewsFor(((DetailsActivity) getActivity()).getBookId()));
        }
        viewsNum.setText(String.valueOf(info.getViews()));
        detail.setText(info.getBrief());
        // Each call registers another layout listener on detail, built with this fragment.
        detail.getViewTreeObserver().addOnGlobalLayoutListener(new DetailLayoutListener(this));
        List<BookDetailsInfo.Resp.TagsBean> tags = info.getTags();
        // A null or empty tag list leaves whatever the tag adapter already shows; nothing is
        // cleared.
        if (tags != null && !tags.isEmpty()) {
            tagAdapter.setNewData(tags);
        }
        List<BookDetailsInfo.Resp.LikesBean> likes = info.getLikes();
        // As with tags, a null or empty list keeps the previous books in the row.
        if (likes != null && !likes.isEmpty()) {
            mayLikeHolder.setBooks(likes);
        }
        // The refresh_success toast appears only when the caller passes true.
        if (popNeedUpdateToast) {
            Toast.makeText(getContext(), R.string.refresh_success, Toast.LENGTH_SHORT).show();
        }
        List<BookDetailsInfo.Resp.CommentBean> comments = info.getComments();
        // A null list skips showComments; an empty list reaches it but changes nothing.
        if (comments != null) {
            showComments(comments);
        }
    }

    public void showComments(List<BookDetailsInfo.Resp.CommentBean> beans) {
        List<Comment.CommentBean> list = new ArrayList<>();
        for (BookDetailsInfo.Resp.CommentBean bean : beans) {
            // Every field is copied one to one, except that the response's commentId becomes the
            // builder's id.
            Comment.CommentBean data = Comment.CommentBean.newBuilder().setAvatar(bean.getAvatar()).setBid(bean.getBid()).setContent(bean.getContent()).setId(bean.getCommentId()).setNick(bean.getNick()).setCreateAt(bean.getCreateAt()).setStars(bean.getStars()).setUid(bean.getUid()).setSup(bean.getSup()).setIssup(bean.isIssup()).build();
            list.add(data);
        }
        // The adapter is attached and the bottom divider shown only once at least one comment
        // exists, so an empty list leaves the section untouched.
        if (!list.isEmpty()) {
            commentsList.setAdapter(commentsAdapter);
            commentsAdapter.setNewData(list);
            commentsListLineBottom.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.show_all)
    public void onClick(View view) {
        if (view.getId() == R.id.show_all) {
            // Integer.MAX_VALUE removes the line limit, and hiding show_all and the mask leaves
            // the full brief uncovered.
            detail.setMaxLines(Integer.MAX_VALUE);
            showAll.setVisibility(View.GONE);
            detailInfoMask.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);

        // Fills every @BindView field and wires the show_all click. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; unbinding the same binder a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wraps the may_like view; the may_like title resource is what later makes "more" send
        // books_type 4 with this type id.
        mayLikeHolder = MayLikeBooksHolder.Builder.of(mayLike).setTypeId("123456").setTitleRes(R.string.may_like).build();
        commentsAdapter = new CommentsAdapter(new ArrayList<>(), view.getContext());
        // A vertical grid with one span lays the comments out as a single column.
        commentsList.setLayoutManager(new GridLayoutManager(view.getContext(), 1, RecyclerView.VERTICAL, false));
        // Tags use a flexbox layout manager rather than a list, so chips of varying width can
        // share rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        tagList.setLayoutManager(layoutManager);
        // The adapter starts empty; bindInfo later supplies the tags through setNewData.
        tagAdapter = new TagAdapter(new ArrayList<>());
        tagList.setAdapter(tagAdapter);
    }
}
