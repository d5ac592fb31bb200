package com.teltavik.reader.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

public class CategoriesHolder {

  @BindView(2131296703) public RecyclerView recyclerView;
  @BindView(R.id.title) public TextView title;

  @OnClick(2131296737) public void onMoreClick(View view) {
    throw null;
  }
}
