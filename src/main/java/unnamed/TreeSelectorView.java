/*
 * Shows ProgressItem entries in a RecyclerView and tracks one selected row in selectedPosition,
 * which the adapter and view holders share. setItems installs a fresh adapter. selectById locates
 * a row by id, scrolls it into view and rebinds everything. A click recolours the old and new
 * titles directly, updates selectedPosition, then tells the listener. bind and
 * onViewAttachedToWindow colour each title from selectedPosition, so rows that are off-screen
 * during a change still show the right colour later.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TreeSelectorView {
    public RecyclerView recyclerView;
    /**
     * The same list reference is handed to the adapter in setItems.
     */
    public ArrayList<? extends ProgressItem> items;
    public Context context;

    public OnItemSelectedListener listener;

    /**
     * Defaults to 0, so the first row is highlighted until a selection is made. selectById sets it
     * to -1 for an unknown id, which highlights no row.
     */
    public int selectedPosition;

    public TreeSelectorView(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * A null or empty id changes nothing. Otherwise setItems must have run first, because
     * getAdapter is used unconditionally.
     */
    public void selectById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        int index = indexOfId(id);
        if (index > -1) {
            ensureVisible(index);
        }

        this.selectedPosition = index;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<? extends ProgressItem> items) {
        this.items = items;

        recyclerView.setAdapter(new ItemAdapter(items));
        recyclerView.getAdapter().notifyDataSetChanged();

    }

    /**
     * Linear scan that returns the first matching index, or -1 when nothing matches or no items
     * are set. Each item's getId must be non-null because equals is called on it.
     */
    public int indexOfId(String id) {
        if (items == null) {
            return -1;
        }
        int index = 0;
        for (ProgressItem item : items) {
            if (item.getId().equals(id)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Requires a LinearLayoutManager. With first visible 3 and last 8, index 2 or 3 scrolls, 5
     * stays put, and 9 scrolls.
     */
    public void ensureVisible(int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        if (index <= first) {
            recyclerView.scrollToPosition(index);
        } else if (index > last) {
            recyclerView.scrollToPosition(index);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ProgressItem progressItem);
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public List<? extends ProgressItem> items;

        public ItemAdapter(List<? extends ProgressItem> itms) {
            this.items = itms;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.progress_item_view, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onViewAttachedToWindow(ItemViewHolder holder) {
            // The colour is reapplied on attach because the selection may have changed while the
            // row was detached.
            if (selectedPosition != holder.mPosition) {
                holder.titleView.setTextColor(holder.defaultColor);
            } else {
                holder.titleView.setTextColor(holder.selectedColor);
            }
            super.onViewAttachedToWindow(holder);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Adapter position recorded at bind time, which click handling compares against
         * selectedPosition.
         */
        public int mPosition;
        public TextView titleView;
        public ImageView iconView;
        public ProgressItem item;
        public int selectedColor;
        public int defaultColor;
        /**
         * The layout's left padding is captured once, so the level indent in bind does not
         * accumulate when a holder is reused.
         */
        private int basePaddingLeft;

        public ItemViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            iconView = itemView.findViewById(R.id.icon_read);
            selectedColor = titleView.getContext().getResources().getColor(android.R.color.holo_blue_light);
            defaultColor = titleView.getCurrentTextColor();
            basePaddingLeft = titleView.getPaddingLeft();

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //select
            if (selectedPosition != mPosition) {
                //do select
                titleView.setTextColor(selectedColor);

                // The holder of the previous selection is null when that row is off-screen. Its
                // colour is then fixed when it is bound or attached again.
                ItemViewHolder viewHolder = (ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                if (viewHolder != null) {
                    viewHolder.titleView.setTextColor(defaultColor);
                }
                selectedPosition = mPosition;
            }
            if (listener != null) {
                listener.onItemSelected(item);
            }


        }

        public void bind(ProgressItem progressItem, int position) {
            this.mPosition = position;
            this.item = progressItem;

            // The position is also written into the item itself.
            item.setPosition(position);

            titleView.setText(progressItem.getTitle());

            if (selectedPosition == position) {
                titleView.setTextColor(selectedColor);
            } else {
                titleView.setTextColor(defaultColor);
            }

            int paddingLeft = basePaddingLeft;
            // Indents by level times 5 px; level 2 adds 10 px to the layout's own left padding.
            titleView.setPadding(paddingLeft + item.getLevel() * 5, titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());

            if (progressItem.isRead()) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so titles stay aligned whether read or not.
                iconView.setVisibility(View.INVISIBLE);

            }
        }
    }
}
