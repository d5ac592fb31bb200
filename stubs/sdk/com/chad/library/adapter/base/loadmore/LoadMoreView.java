// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): names the load-more footer's layout
// and the views shown while loading, after a failure and at the end.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
