/*
 * MVP view that lists books for one tag. initViews reads the "tag" extra, wires the RecyclerView
 * to a TagAdapter and a TagsScrollListener, then asks the presenter to load by calling setName.
 * The presenter reports back through setLoading, showBooks and onError. Pull-to-refresh repeats
 * setName with the same tag.
 */
package com.teltavik.reader.tags;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.teltavik.reader.tags.model.TagAdapter;
import com.teltavik.source.bean.TagsBookInfo;

import java.util.List;

import unnamed.MvpFragment;
import unnamed.NamePresenter;
import unnamed.DetailsView;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.TagsScrollListener;
import unnamed.TagsBookPresenter;

import com.teltavik.reader.R;
public class TagsFragment extends MvpFragment<DetailsView, NamePresenter> implements DetailsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_tags) public View titleTags;
    @BindView(R.id.genre) public TextView genre;
    @BindView(R.id.status) public TextView status;
    @BindView(R.id.up_arrow) public ImageView upArrow;
    @BindView(R.id.tag_books_list) public RecyclerView recyclerView;
    @BindView(R.id.empty_remind) public ImageView emptyRemind;
    @BindView(R.id.swipe_refresh) public SwipeRefreshLayout swipeRefresh;

    public String tagName;


    @Override
    public void initViews(View view) {
        Intent intent = getActivity().getIntent();
        tagName = intent.getStringExtra("tag");

        genre.setText(tagName);


        // The title header is hidden; the tag is shown only in the genre text view.
        titleTags.setVisibility(View.GONE);


        recyclerView.setAdapter(new TagAdapter(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Orientation 1 is vertical, matching the vertical LinearLayoutManager.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.addOnScrollListener(new TagsScrollListener(this));

        swipeRefresh.setOnRefreshListener(this);

        getPresenter().setName(tagName);

    }


    /**
     * loadMore true appends a page; false replaces the list, as after the first load or a refresh.
     */
    @Override
    public void showBooks(List<TagsBookInfo.BooksBean> books, boolean loadMore) {
        emptyRemind.setVisibility(View.GONE);

        TagAdapter adapter = (TagAdapter) recyclerView.getAdapter();
        if (loadMore) {
            adapter.appendData(books);
        } else {
            adapter.setData(books);
        }
    }


    @Override
    public void onRefresh() {
        getPresenter().setName(tagName);
    }

    @Override
    public NamePresenter createPresenter() {
        return new TagsBookPresenter();
    }

    @Override
    public void setLoading(boolean active) {
        swipeRefresh.setRefreshing(active);
    }

    /**
     * Shows the empty image, stops the refresh spinner and toasts; isLoadMore is ignored, so a
     * failed extra page also shows the empty image.
     */
    @Override
    public void onError(Throwable e, boolean isLoadMore) {
        emptyRemind.setVisibility(View.VISIBLE);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        Toast.makeText(getContext(), R.string.tags_load_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tags;
    }





}
