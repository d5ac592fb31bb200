// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): maps a view type to its item layout.
package com.chad.library.adapter.base.util;

public abstract class MultiTypeDelegate<T> {
    public abstract int getLayoutId(int viewType);
}
