/*
 * Shows a book's chapter list under a header that holds the chapter count and an arrow for
 * flipping the sort order. onCreateView binds the views and registers for events, onViewCreated
 * builds the adapter, click handling, header and dividers, and onDestroyView undoes the binding
 * and the event registration. showChapters relies on the adapter and the count view, which exist
 * only after onViewCreated has run. A purchase event for this book marks the matching chapter by
 * setting its level to 0.
 */
package com.teltavik.reader.ui.details.content;

import android.animation.ObjectAnimator;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.details.ContentAdapter;
import com.teltavik.reader.ui.details.DetailsActivity;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.source.bean.BookDetailsInfo;
import com.teltavik.source.bean.BuyInfo;

import java.util.Collections;
import java.util.List;

import unnamed.ChapterDividerDecoration;
import unnamed.EventBus;
import unnamed.Navigator;
import unnamed.ProgressItem;
import unnamed.SessionManager;

import com.teltavik.reader.R;
public class DetailContentFragment extends Fragment {
    @BindView(R.id.content_list)
    public RecyclerView contentList;

    public Unbinder unbinder;
    public ContentAdapter contentAdapter;
    public BookDetailsInfo.Resp bookDetails;
    public ImageView arrowView;
    public TextView chapterCountView;

    /**
     * The count is the size of the chapter list alone; the header is not part of the adapter's
     * data.
     */
    public void showChapters(List<ProgressItem> chapters) {
        contentAdapter.setNewData(chapters);
        chapterCountView.setText(String.valueOf(chapters.size()));
    }

    public final void addHeader() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_detail_content, contentList, false);
        arrowView = headerView.findViewById(R.id.sort_arrow);
        // A distant camera keeps the rotationX flip from looking stretched; at density 3.0 the
        // distance is 48000.
        float distance = 16000 * getResources().getDisplayMetrics().density;
        arrowView.setCameraDistance(distance);
        chapterCountView = headerView.findViewById(R.id.chapter_count);
        // Tapping the arrow flips the chapter order
        arrowView.setOnClickListener(v -> {
            rotateArrow();
            // The data is reversed in place and then redrawn. The header sits outside getData, so
            // it stays on top.
            Collections.reverse(contentAdapter.getData());
            contentAdapter.notifyDataSetChanged();
        });
        contentAdapter.addHeaderView(headerView);
    }


    /**
     * Holds 1 or -1 and changes sign on every arrow tap.
     */
    public int sortDirection = 1;

    public final void rotateArrow() {
        // With sortDirection 1 the arrow turns from 180 to 0 degrees and the value becomes -1, so
        // the next tap turns it from 0 to 180.
        ObjectAnimator animator = sortDirection > 0 ?
                ObjectAnimator.ofFloat(arrowView, "rotationX", 180f, 0f) :
                ObjectAnimator.ofFloat(arrowView, "rotationX", 0f, 180f);
        animator.setDuration(400L).start();
        sortDirection = -sortDirection;
    }

    @Subscriber(tag = "buy_chapter")
    public void onBuyChapter(BuyInfo.Resp resp) {
        // Events are ignored unless the host is a DetailsActivity showing the same book id.
        if (!(getActivity() instanceof DetailsActivity)) return;
        DetailsActivity activity = (DetailsActivity) getActivity();
        if (resp.bookId != activity.getBookId()) return;
        for (ProgressItem item : contentAdapter.getData()) {
            // The chapter id is matched as a string; only the first match is changed, and then the
            // loop stops.
            if (item.getId().equals(String.valueOf(resp.chapterId))) {
                item.setLevel(0);
                contentAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_content, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);
        contentAdapter = new ContentAdapter();
        contentAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DetailsActivity activity = (DetailsActivity) getActivity();
            if (activity == null) return;
            ProgressItem chapter = (ProgressItem) contentAdapter.getData().get(position);
            if (chapter == null) return;
            // Chapters with a count above 0 need a session: without one, the user is sent to login
            // and the reader is not opened.
            if (chapter.getCount() > 0 && !(SessionManager.getInstance().isLoggedIn())) {
                Toast.makeText(getContext(), R.string.login_first, Toast.LENGTH_LONG).show();
                Navigator.startLogin(getActivity());
                return;
            }
            // Falls back to true when setBookDetails has not been called yet.
            boolean addBook = bookDetails != null ? bookDetails.isAddBook() : true;
            // parseInt throws NumberFormatException if a chapter id is not numeric.
            ReaderActivity.startReader(getActivity(), activity.getBookId(), Integer.parseInt(chapter.getId()), addBook);
        });
        // Must come after the adapter is created and before the decoration reads the header count,
        // which is 1 once the header is added, so the decoration accounts for the header.
        addHeader();

        ChapterDividerDecoration decoration = new ChapterDividerDecoration(view.getContext(), 1, contentAdapter.getHeaderLayoutCount());
        PaintDrawable paintDrawable = new PaintDrawable(getResources().getColor(R.color.chapter_divider));
        // The intrinsic height of 1 makes each divider one pixel thick.
        paintDrawable.setIntrinsicHeight(1);
        decoration.setDivider(paintDrawable);
        contentList.addItemDecoration(decoration);
        contentList.setAdapter(contentAdapter);
    }


    public void setBookDetails(BookDetailsInfo.Resp bookDetails) {
        // Read only when a chapter is clicked, to choose the addBook flag.
        this.bookDetails = bookDetails;
    }
}
