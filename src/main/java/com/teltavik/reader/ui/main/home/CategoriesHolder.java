/*
 * Holds the book list and title views of a category section plus the handler for its more button,
 * wired up by CategoriesHolder_ViewBinding.
 */
package com.teltavik.reader.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

public class CategoriesHolder {

  @BindView(R.id.books_list) public RecyclerView recyclerView;
  @BindView(R.id.title) public TextView title;

  @OnClick(R.id.more) public void onMoreClick(View view) {
    throw null;
  }
}
