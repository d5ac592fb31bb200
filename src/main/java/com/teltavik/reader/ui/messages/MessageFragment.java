/*
 * Lists messages through a paged presenter and shows the outcome. Results are appended to a
 * MessageAdapter, a refresh drives the swipe spinner, and an error shows a toast. Loading starts
 * when the views are initialised and again on each swipe-to-refresh, and further paging goes
 * through a scroll listener. Tapping a message opens the detail screen with its title, summary and
 * time. The first time a message is opened, it is also marked checked and the presenter is told
 * which book it was.
 */
package com.teltavik.reader.ui.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltavik.reader.R;

import java.util.ArrayList;

import unnamed.BookInfo;
import unnamed.ContentView;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.MessageAdapter;
import unnamed.DataPresenter;
import unnamed.MessageScrollListener;
import unnamed.MvpFragment;
import unnamed.PagedPresenter;

public class MessageFragment extends MvpFragment<ContentView, PagedPresenter<ContentView>>
        implements ContentView, SwipeRefreshLayout.OnRefreshListener, MessageAdapter.OnItemClickListener{

    /**
     * Set in onCreateView and used in onDestroyView, so the bound views are released along with
     * the fragment's view.
     */
    public Unbinder unbinder;
    @BindView(R.id.message_recyclerview)
    public RecyclerView messageRecyclerview;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initViews(View rootView) {
        // A new adapter is made on every initViews call, so the list starts empty each time the
        // view is created.
        MessageAdapter adapter = new MessageAdapter(getContext());
        adapter.setOnItemClickListener(this);

        messageRecyclerview.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRecyclerview.setLayoutManager(layoutManager);
        // The listener gets both this fragment and the layout manager, so it can use the visible
        // positions to decide on paging.
        messageRecyclerview.addOnScrollListener(new MessageScrollListener(this, layoutManager));

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL);
        messageRecyclerview.addItemDecoration(decoration);
        swipeRefresh.setOnRefreshListener(this);

        // The first load starts as soon as the views are ready, without waiting for a swipe.
        getPresenter().refresh();
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void showEmptyState() {
        // Only redraws the adapter's current contents; it does not clear them.
        messageRecyclerview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields point into this root, so they are valid only between here and
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the fragment's references to views that no
        // longer exist.
        unbinder.unbind();
    }

    @Override
    public PagedPresenter<ContentView> createPresenter() {
        return new DataPresenter();
    }

    @Override
    public void setLoading(boolean pullToRefresh) {
        // The flag drives the spinner directly, so false also stops a spinner started by the
        // user's swipe.
        swipeRefresh.setRefreshing(pullToRefresh);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Stops any running spinner before the toast, so a failed refresh does not leave it
        // spinning.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
        Toast.makeText(getContext(), R.string.error_refresh, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResults(ArrayList<BookInfo> results) {
        MessageAdapter messageAdapter = (MessageAdapter) messageRecyclerview.getAdapter();
        // The cast assumes the adapter set in initViews is still installed.
        messageAdapter.appendData(results);
    }


    @Override
    public void onItemClick(View view, BookInfo message) {
        openMessage(message);
    }

    /**
     * The extra keys "title", "body" and "time" must match those MessageDetailActivity reads.
     */
    public final void openMessage(BookInfo message) {
        Intent intent = new Intent(getContext(), MessageDetailActivity.class);
        intent.putExtra("title", message.getTitle());
        intent.putExtra("body", message.getSummary());
        intent.putExtra("time", message.getFormattedUpdateTime());
        startActivity(intent);

        // The check makes sure the presenter hears about a message only the first time it is
        // opened. Later opens neither report again nor change the flag.
        if (!message.isChecked()) {
            message.setChecked(true);
            getPresenter().onPageChanged(message.getBookId());
        }
    }
}
