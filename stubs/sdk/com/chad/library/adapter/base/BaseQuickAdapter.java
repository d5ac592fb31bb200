// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): a RecyclerView adapter over a list,
// with one item layout, an optional header, item and child click listeners, and expand/collapse of
// IExpandable items. Subclasses fill rows in convert().
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;

    protected int mLayoutResId;
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position (headers not counted), or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** Adds a view to the header row above the items; returns its index in the header. */
    public int addHeaderView(View header) {
        boolean added = mHeaderLayout == null;
        if (added) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (added) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Counts only the header row and the data; the library also counts footer, empty-view and
        // load-more rows, which this stub does not have.
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        final K holder = viewType == HEADER_VIEW ? createBaseViewHolder(mHeaderLayout)
                : onCreateDefViewHolder(parent, viewType);
        if (viewType != HEADER_VIEW) {
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(mLayoutResId, parent));
    }

    /** Subclasses whose holder is not a plain BaseViewHolder override onCreateDefViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    /** Shows the sub items of the IExpandable item at this adapter position; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        List<T> subItems = expandable.getSubItems() == null ? new ArrayList<>() : expandable.getSubItems();
        // Inserts only the direct sub items. The library's expand also inserts the sub items of
        // any sub item already marked expanded, recursively, and counts them in its result.
        mData.addAll(position - getHeaderLayoutCount() + 1, subItems);
        expandable.setExpanded(true);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItems.size());
        } else {
            notifyDataSetChanged();
        }
        return subItems.size();
    }

    /** Hides the shown sub items of the IExpandable item at this adapter position; returns how many. */
    @SuppressWarnings("unchecked")
    public int collapse(int position, boolean animate) {
        T item = getItem(position - getHeaderLayoutCount());
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        int start = position - getHeaderLayoutCount() + 1;
        int count = 0;
        List<T> subItems = expandable.getSubItems();
        // Removes only the unbroken run of direct sub items that follows the parent, compared by
        // identity, and leaves the rows of nested expanded items in place. The library's collapse
        // finds each sub item wherever it is and also removes nested expanded sub items,
        // recursively.
        while (subItems != null && start < mData.size() && count < subItems.size()
                && mData.get(start) == subItems.get(count)) {
            mData.remove(start);
            count++;
        }
        expandable.setExpanded(false);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }
}
