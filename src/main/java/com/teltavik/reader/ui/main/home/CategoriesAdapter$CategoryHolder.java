package com.teltavik.reader.ui.main.home;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.NamedItem;

public class CategoriesAdapter$CategoryHolder extends BaseRecyclerAdapter.ViewHolder<NamedItem> {

  @BindView(R.id.text) public TextView text;

  protected CategoriesAdapter$CategoryHolder() {
    super(null, null);
  }
}
