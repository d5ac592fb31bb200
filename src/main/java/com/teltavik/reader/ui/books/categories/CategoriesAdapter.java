/*
 * Lists NamedItem categories as rows and keeps a single selected position. Selection goes through
 * selectPosition, which rebinds every row so only the selected one is marked and then reports the
 * item to the registered listener. selectById finds the position for an id and hands it to
 * selectPosition, and each row's bind reads selectedPosition to set its selected state.
 */
package com.teltavik.reader.ui.books.categories;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.CategoryClickListener;
import com.squareup.picasso.Picasso;
import unnamed.NamedItem;

public class CategoriesAdapter extends BaseRecyclerAdapter<CategoriesAdapter.CategoryHolder, NamedItem> {
  /**
   * Index into getData() of the highlighted row; it starts at 0.
   */
  public int selectedPosition;

  public CategoriesAdapter.OnCategorySelectedListener listener;

  public CategoriesAdapter(Context context) {
    super(context);
  }

  // Static accessors for the selection state, used by helper classes outside this one.
  public static int getSelectedPosition(CategoriesAdapter adapter) {
    return adapter.selectedPosition;
  }

  public static CategoriesAdapter.OnCategorySelectedListener getListener(CategoriesAdapter adapter) {
    return adapter.listener;
  }

  public static int setSelectedPosition(CategoriesAdapter adapter, int position) {
    adapter.selectedPosition = position;
    return position;
  }

  public void selectById(int id) {
    for (int i = 0; i < getData().size(); i++) {
      NamedItem item = getItem(i);
      // Ids are compared as text, so id 7 matches "7" but not "07". A loop with no match leaves
      // the selection unchanged and never calls the listener.
      if (TextUtils.equals(item.getId(), String.valueOf(id))) {
        selectedPosition = i;
        selectPosition(selectedPosition);
        return;
      }
    }
  }

  @Override
  public CategoryHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
    View view = View.inflate(parent.getContext(), R.layout.item_category, null);
    return new CategoryHolder(view);
  }

  public void setOnCategorySelectedListener(CategoriesAdapter.OnCategorySelectedListener listener) {
    this.listener = listener;
  }

  public void selectPosition(int position) {
    if (getData() != null && !getData().isEmpty()) {
      // An out-of-range position is ignored, for example position 5 in a list of 5 items, and the
      // listener is not called.
      if (position >= getData().size()) return;
      selectedPosition = position;
      // Rebinds all rows, since both the old and the new selected row must change state.
      notifyDataSetChanged();
      if (listener != null) {
        listener.onCategorySelected(getItem(selectedPosition), selectedPosition);
      }
    }
  }

  public interface OnCategorySelectedListener {
    void onCategorySelected(NamedItem item, int position);
  }

  public class CategoryHolder extends BaseViewHolder2<NamedItem> {
    /**
     * The enclosing adapter, kept so that code given only the holder can reach the adapter's
     * state.
     */
    public final CategoriesAdapter adapter = CategoriesAdapter.this;
    @BindView(R.id.text)
    public TextView text;

    public CategoryHolder(View view) {
      super(view, null);
    }

    @Override
    public void bind(NamedItem data, int position, int viewType) {
      if (data == null) return;
      // Only the row whose position equals selectedPosition is shown as selected.
      itemView.setSelected(position == selectedPosition);
      text.setText(data.getName());

      itemView.setOnClickListener(new CategoryClickListener(this, position, data));
    }
  }
}
