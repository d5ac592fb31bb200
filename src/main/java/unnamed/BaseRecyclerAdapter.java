/*
 * Keeps the item list for a RecyclerView and hands each bound row to a view holder made by the
 * subclass. The constructor fetches the Picasso loader once, and createViewHolder passes it into
 * every holder. appendData and setData change the list and tell the adapter what changed. When
 * binding, the position wraps around the list size.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T extends BaseRecyclerAdapter.BaseViewHolder2, D> extends RecyclerView.Adapter<T> {

    public Picasso component;

    public List<D> data;
    public Context context;

    public BaseRecyclerAdapter(Context context) {
        component = ((AppComponent) ServiceLocator.getSystemComponent(context.getApplicationContext())).getImageLoader();

        data = new LinkedList<>();

        this.context = context;
    }

    public void appendData(List<D> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // With 5 items and 3 appended, this reports 3 items inserted at 5.
        int startPosition = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }

    public void setData(List<D> data) {
        // Null or empty input is ignored, so this cannot clear the list; a non-empty list replaces
        // the field by reference.
        if (data == null || data.isEmpty()) return;
        this.data = data;
        notifyDataSetChanged();
    }

    public List<D> getData() {
        return data;
    }

    public D getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (this.data == null || (position < 0 || position >= this.data.size())) return null;
        return this.data.get(position);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType, component);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        if (this.data == null || this.data.isEmpty()) return;
        // With 4 items, position 6 gives index 2, so bind receives item 2, index 2 and real
        // position 6.
        int index = position % this.data.size();
        holder.bind(this.data.get(index), index, position);
    }

    public abstract T createViewHolder(ViewGroup parent, int viewType, Picasso component);

    public abstract static class BaseViewHolder2<D> extends RecyclerView.ViewHolder {

        public Picasso component;

        public BaseViewHolder2(View itemView, Picasso component) {
            super(itemView);
            // Binds the subclass's annotated views before the holder is used.
            ButterKnife.bind(this, itemView);
            this.component = component;
        }

        public abstract void bind(D data, int position, int realPosition);
    }

}
