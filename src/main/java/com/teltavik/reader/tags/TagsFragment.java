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

import unnamed.MvpFragment2;
import unnamed.NamePresenter;
import unnamed.DetailsView;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.TagsScrollListener;
import unnamed.TagsBookPresenter;

public class TagsFragment extends MvpFragment2<DetailsView, NamePresenter> implements DetailsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131296985) public View titleTags;
    @BindView(2131296609) public TextView genre;
    @BindView(2131296923) public TextView status;
    @BindView(2131297051) public ImageView upArrow;
    @BindView(2131296838) public RecyclerView recyclerView;
    @BindView(2131296557) public ImageView emptyRemind;
    @BindView(2131296937) public SwipeRefreshLayout swipeRefresh;

    public String tagName;


    @Override
    public void initViews(View view) {
        Intent intent = getActivity().getIntent();
        tagName = intent.getStringExtra("tag");

        genre.setText(tagName);


        titleTags.setVisibility(View.GONE);


        recyclerView.setAdapter(new TagAdapter(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.addOnScrollListener(new TagsScrollListener(this));

        swipeRefresh.setOnRefreshListener(this);

        getPresenter().setName(tagName);

    }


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

    @Override
    public void onError(Throwable e, boolean isLoadMore) {
        emptyRemind.setVisibility(View.VISIBLE);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        Toast.makeText(getContext(), 2131755246, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getLayoutId() {
        return 2131493005;
    }





}
