/*
 * Handles a tap on one category row. It records the row's position as the adapter's selection,
 * redraws the whole list, then reports the item and position to the adapter's listener if one is
 * set.
 */
package unnamed;

import android.view.View;

import com.teltavik.reader.ui.books.categories.CategoriesAdapter;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoriesAdapter.CategoryHolder holder;
    public final int position;
    public final NamedItem item;

    public CategoryClickListener(CategoriesAdapter.CategoryHolder holder, int position, NamedItem item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The position is stored before notifyDataSetChanged, so the rebind that follows sees the
        // new selection.
        CategoriesAdapter.setSelectedPosition(holder.adapter, position);
        holder.adapter.notifyDataSetChanged();
        // With no listener set, a tap still moves the selection and nothing else happens.
        if (CategoriesAdapter.getListener(holder.adapter) != null) {
            CategoriesAdapter.getListener(holder.adapter).onCategorySelected(item, position);
        }
    }

}
