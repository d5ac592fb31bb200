/*
 * Screen listing related books. On view setup it installs a vertical list with the adapter, hooks
 * pull-to-refresh, and asks the presenter to load; the presenter answers through showBooks, which
 * ends both loading indicators and swaps in the data. The first load and every pull-to-refresh
 * call the same loadData.
 */
package com.teltavik.reader.ui.search.related;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.teltavik.source.bean.RelatedInfo;

import java.util.List;

import unnamed.BaseReaderPresenter;
import unnamed.MvpFragment;
import unnamed.RelatedInfoPresenter;
import unnamed.RelatedView;

import com.teltavik.reader.R;
public class SearchRelatedFragment extends MvpFragment<RelatedView, BaseReaderPresenter<RelatedView>> implements RelatedView {
    @BindView(R.id.related_list)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.empty_view)
    public View emptyView;

    public SearchRelatedAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_related;
    }

    @Override
    public RelatedInfoPresenter createPresenter() {
        return new RelatedInfoPresenter();
    }

    @Override
    public void initViews(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        adapter = new SearchRelatedAdapter<>(view.getContext());
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(this::onRefresh);

        getPresenter().loadData();
    }

    @Override
    public void showBooks(List<RelatedInfo.Book> books) {
        // Both the swipe spinner and the initial progress bar are turned off, whichever of them
        // started the load.
        swipeRefresh.setRefreshing(false);
        loading.setVisibility(View.GONE);

        // The empty view is shown only for a list of size zero, e.g. 0 books makes it visible and
        // 3 books hides it.
        emptyView.setVisibility(books.size() > 0 ? View.GONE : View.VISIBLE);

        adapter.setData(books);
    }

    public final void onRefresh() {
        getPresenter().loadData();
    }
}
