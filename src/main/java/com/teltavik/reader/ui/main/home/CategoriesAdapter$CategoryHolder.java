/*
 * View holder for one category row that shows the item's name in its text view, which
 * CategoriesAdapter$CategoryHolder_ViewBinding fills.
 */
package com.teltavik.reader.ui.main.home;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.NamedItem;

public class CategoriesAdapter$CategoryHolder extends BaseRecyclerAdapter.BaseViewHolder2<NamedItem> {

  @BindView(R.id.text) public TextView text;

  @Override
  public void bind(NamedItem data, int position, int realPosition) {
    text.setText(data.getName());
  }

  protected CategoriesAdapter$CategoryHolder() {
    super(null, null);
  }
}
