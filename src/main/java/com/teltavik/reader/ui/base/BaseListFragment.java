package com.teltavik.reader.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.view.BetterViewAnimator;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.InfiniteScrollListener;
import unnamed.ListPresenter;
import unnamed.MvpFragment2;
import unnamed.PagedListView;

public abstract class BaseListFragment<V extends PagedListView<D>, P extends ListPresenter<V, RESP>, RESP, D>
        extends MvpFragment2<V, P> implements PagedListView<D>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(2131296703)
    public RecyclerView booksList;
    @BindView(2131296937)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297069)
    public BetterViewAnimator viewAnimator;

    public BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2<D>, D> adapter;

    @Override
    public int getLayoutId() {
        return 2131492988;
    }

    @Override
    public void initViews(View view) {
        booksList.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        booksList.setAdapter(adapter);
        booksList.addOnScrollListener(new InfiniteScrollListener(this));
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
    }

    public abstract BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2<D>, D> createAdapter();

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        booksList.addItemDecoration(decoration);
    }

    @Override
    public void onRefresh() {
        getPresenter().loadData(getArguments(), true);
    }

    @Override
    public void showEmpty() {
        showChildView(2131296716);
    }

    public void showEmptyView() {
        showChildView(2131296706);
    }

    public void showChildView(int childId) {
        if (childId != -1) {
            try {
                viewAnimator.setDisplayedChildId(childId);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void showItems(List<D> items) {
        if (items != null && !items.isEmpty()) {
            showChildView(2131296937);
            if (adapter != null) {
                adapter.appendData(items);
            }
        }
    }

    @Override
    public void showItems(List<D> items, boolean isRefresh) {
        if (isRefresh) {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getContext(), 2131755328, Toast.LENGTH_LONG).show();
        }
        if (items == null || items.isEmpty()) {
            showEmptyView();
        } else {
            showChildView(2131296937);
            if (adapter != null) {
                adapter.setData(items);
            }
        }
    }

    public void reloadData() {
        getPresenter().loadData(getArguments(), true);
    }


    @Override
    public void onStart() {
        super.onStart();
        getPresenter().loadData(getArguments(), false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnRefreshListener(this);
    }

    @OnClick(2131296845)
    public void retry(View v) {
        reloadData();
    }

    @Override
    public void showError(Throwable error, boolean isLoadMore, boolean isRefresh) {
        if (isRefresh) {
            swipeRefresh.setRefreshing(false);
        }
        if ((isLoadMore && adapter == null) || adapter.getItemCount() == 0)
            showChildView(2131296707);
        else {
            showChildView(2131296937);
            if (isRefresh) {
                Toast.makeText(getContext(), 2131755327, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void loadMoreIfNeeded() {
        if (!TextUtils.isEmpty(getPresenter().getNextCursor())) {
            int visibleViewId;
            visibleViewId = viewAnimator.getDisplayedChildId();
            if (visibleViewId == 2131296937) {
                if (!getPresenter().isLoading()) {
                    getPresenter().loadMore(getArguments());
                }
            }
        }
    }


}
