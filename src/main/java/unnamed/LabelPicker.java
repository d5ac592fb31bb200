/*
 * Lists the Label rows stored with LitePal for one book id in a RecyclerView, keeping only entries
 * whose isLabel is true, in reverse of the stored order. setBookId must be called before
 * setupList. setupList creates the adapter, adds two dividers and a remove listener, and then
 * calls loadLabels; loadLabels writes into the adapter, so it must not run before setupList.
 * Clicking a row hands its Label to the click listener. Each row's remove view carries its
 * position as a tag, and LabelAdapter.remove drops that entry from the list and deletes it from
 * the database.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.ui.reader.model.Label;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LabelPicker {
    public Context context;
    public LabelRecyclerView recyclerView;
    public LabelAdapter adapter;
    public OnLabelClickListener labelClickListener;
    public int bookId;

    public LabelPicker(Context context, RecyclerView recyclerView) {
        this.context = context;
        // The given view must be a LabelRecyclerView, or this cast throws ClassCastException.
        this.recyclerView = (LabelRecyclerView)recyclerView;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setupList() {
        adapter = new LabelAdapter();
        recyclerView.setAdapter(adapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so both decorations draw lines between
        // rows. The second one uses a custom drawable.
        DividerItemDecoration firstDecoration = new DividerItemDecoration(context,
                1
        );
        recyclerView.addItemDecoration(firstDecoration);
        DividerItemDecoration secondDecoration = new DividerItemDecoration(context,
                1
        );
        secondDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_right_item));
        recyclerView.addItemDecoration(secondDecoration);
        adapter.setRemoveListener(new ItemRemoveListener(this));
        loadLabels();
    }

    public void setLabelClickListener(OnLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    public void loadLabels() {
        List<Label> labels = new ArrayList<>();
        // bookId is passed as text for the ? placeholder. When no rows match, the adapter receives
        // an empty list.
        List<Label> sources = LitePal.where("mBookId=?", String.valueOf(bookId)).find(Label.class);
        if (sources.size() > 0) {
            // Newest labels first
            for (int i = sources.size() - 1; i >= 0; i--) {
                Label label = sources.get(i);
                if (label.isLabel()) {
                    labels.add(label);
                }
            }
        }
        adapter.setLabels(labels);
        adapter.notifyDataSetChanged();
    }

    public void deleteLabel(Label label) {
        if (label == null) {
            return;
        }
        // Deletes only the database row by its id. No entry in the adapter's list is touched.
        LitePal.delete(Label.class, label.getId());
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView, detailsView;
        public TextView progressView, timeView;
        public TextView removeView;
        public Label label;

        public LabelViewHolder(View itemView) {
            super(itemView);
            {
                titleView = itemView.findViewById(R.id.title);
                removeView = itemView.findViewById(R.id.label_remove);
                detailsView = itemView.findViewById(R.id.details);
                progressView = itemView.findViewById(R.id.progress);
                timeView = itemView.findViewById(R.id.time);
            }
            itemView.setOnClickListener(this);
        }

        public void bind(Label label, final int position) {
            this.label = label;
            titleView.setText(label.getTitle());
            detailsView.setText(label.getDetails());
            progressView.setText(label.getProgress());
            timeView.setText(label.getTime());
            // The remove view's tag holds the position from this bind, and the remove click uses
            // it to find the row.
            removeView.setTag(position);
        }

        @Override
        public void onClick(View v) {
            // The outer listener is read at click time, so it can be set before or after the rows
            // are bound.
            if (labelClickListener != null) {
                labelClickListener.onLabelClick(label);
            }
        }
    }

    public class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> implements View.OnClickListener {
        public OnItemClickListener itemClickListener;
        public OnItemRemoveListener removeListener;
        public List<Label> labels;

        /**
         * Removes the entry from the in-memory list first, then deletes its database row through
         * deleteLabel. A position out of range throws IndexOutOfBoundsException from List.remove.
         */
        public void remove(int position) {
            Label label = labels.remove(position);
            deleteLabel(label);
        }

        public void setLabels(List<Label> labels) {
            this.labels = labels;
        }

        @Override
        public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself, while parent
            // still supplies the layout parameters.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_label_info, parent, false);
            View remove = itemView.findViewById(R.id.label_remove);
            // Each created row gets its own remove click listener bound to this adapter.
            remove.setOnClickListener(new HolderClickListener(this));
            return new LabelViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(LabelViewHolder holder, int position) {
            Label label = labels.get(position);
            holder.bind(label, position);
        }

        @Override
        public int getItemCount() {
            // labels is null until setLabels runs, and setupList ensures it runs through
            // loadLabels.
            return labels.size();
        }

        public void setRemoveListener(OnItemRemoveListener removeListener) {
            this.removeListener = removeListener;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The clicked view's tag must be an Integer position, like the one bind sets on
                // the remove view.
                itemClickListener.onItemClick(this, v, (Integer)v.getTag());
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView.Adapter parent, View view, int position);
    }

    public interface OnLabelClickListener {

        void onLabelClick(Label label);
    }

    public interface OnItemRemoveListener {

        void onItemRemove(View view, int position);
    }
}
