/*
 * Base for paged list screens that show presenter-loaded items in a RecyclerView inside a
 * pull-to-refresh layout, with a view animator switching among loading, empty, error and list
 * children. onStart asks the presenter for a first load, pull-to-refresh and retry ask for a
 * refresh, and the scroll listener calls loadMoreIfNeeded for the next page. The presenter answers
 * through showItems, whose two-argument form replaces the data and whose one-argument form appends
 * it, or through showError, which picks the error child or keeps the list depending on how many
 * items are shown.
 */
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
import unnamed.MvpFragment;
import unnamed.PagedListView;

import com.teltavik.reader.R;
public abstract class BaseListFragment<V extends PagedListView<D>, P extends ListPresenter<V, RESP>, RESP, D>
        extends MvpFragment<V, P> implements PagedListView<D>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.books_list)
    public RecyclerView booksList;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.view_animator)
    public BetterViewAnimator viewAnimator;

    public BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2<D>, D> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    @Override
    public void initViews(View view) {
        // Subclasses supply the adapter and may override the layout manager; the scroll listener
        // gets this fragment so it can ask for more pages.
        booksList.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        booksList.setAdapter(adapter);
        booksList.addOnScrollListener(new InfiniteScrollListener(this));
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        // A one-column vertical grid, which lays out like a plain list; subclasses can override
        // this for more columns.
        return new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
    }

    public abstract BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2<D>, D> createAdapter();

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        booksList.addItemDecoration(decoration);
    }

    @Override
    public void onRefresh() {
        // The true flag requests a refresh load, as reloadData does; onStart passes false.
        getPresenter().loadData(getArguments(), true);
    }

    @Override
    public void showEmpty() {
        // Shows the loading child, not empty_view; showEmptyView is the one that shows the empty
        // child.
        showChildView(R.id.loading);
    }

    public void showEmptyView() {
        showChildView(R.id.empty_view);
    }

    public void showChildView(int childId) {
        // -1 means no child to show, and any exception from the animator is swallowed, leaving the
        // current child on screen.
        if (childId != -1) {
            try {
                viewAnimator.setDisplayedChildId(childId);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void showItems(List<D> items) {
        // A null or empty page leaves the view and data untouched; a non-empty one switches to the
        // list and is added after the existing items.
        if (items != null && !items.isEmpty()) {
            showChildView(R.id.swipe_refresh);
            if (adapter != null) {
                adapter.appendData(items);
            }
        }
    }

    @Override
    public void showItems(List<D> items, boolean isRefresh) {
        // The spinner stops and success is toasted before the items are checked, so an empty
        // refresh result still reports success.
        if (isRefresh) {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getContext(), R.string.refresh_success, Toast.LENGTH_LONG).show();
        }
        // A null or empty result shows the empty view; otherwise the adapter's data is replaced,
        // not appended.
        if (items == null || items.isEmpty()) {
            showEmptyView();
        } else {
            showChildView(R.id.swipe_refresh);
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
        // Every onStart asks for a non-refresh load with the fragment arguments, so coming back to
        // the screen loads again.
        getPresenter().loadData(getArguments(), false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnRefreshListener(this);
    }

    @OnClick(R.id.retry)
    public void retry(View v) {
        reloadData();
    }

    @Override
    public void showError(Throwable error, boolean isLoadMore, boolean isRefresh) {
        if (isRefresh) {
            swipeRefresh.setRefreshing(false);
        }
        // The full-screen error child is shown when nothing is listed; otherwise the list stays
        // and a failed refresh is reported with a toast.
        if ((isLoadMore && adapter == null) || adapter.getItemCount() == 0)
            showChildView(R.id.error_view);
        else {
            showChildView(R.id.swipe_refresh);
            if (isRefresh) {
                Toast.makeText(getContext(), R.string.refresh_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void loadMoreIfNeeded() {
        // A further page is requested only when the presenter has a non-empty next cursor, the
        // list child is on screen rather than loading, empty or error, and no load is running, so
        // repeated scroll events don't start duplicate requests.
        if (!TextUtils.isEmpty(getPresenter().getNextCursor())) {
            int visibleViewId;
            visibleViewId = viewAnimator.getDisplayedChildId();
            if (visibleViewId == R.id.swipe_refresh) {
                if (!getPresenter().isLoading()) {
                    getPresenter().loadMore(getArguments());
                }
            }
        }
    }


}
