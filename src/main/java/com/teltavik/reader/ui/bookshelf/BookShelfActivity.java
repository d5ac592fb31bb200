/*
 * Hosts a BookShelfFragment in the base toolbar layout, replacing whatever is in
 * fragment_container when initData runs, and titles the screen with the bookshelf string.
 */
package com.teltavik.reader.ui.bookshelf;

import com.teltavik.reader.ui.base.BaseToolbarActivity;

import androidx.fragment.app.FragmentTransaction;

import com.teltavik.reader.R;
public class BookShelfActivity extends BaseToolbarActivity {
  @Override
  public void initData() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, new BookShelfFragment());
    transaction.commit();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_base_toolbar;
  }

  @Override
  public int getTitleResId() {
    return R.string.bookshelf_title;
  }
}
