package com.teltavik.reader.ui.bookshelf;

import com.teltavik.reader.ui.base.BaseToolbarActivity;

import androidx.fragment.app.FragmentTransaction;

/**
 * Screen whose content area holds a single BookShelfFragment, placed when initData runs.
 */
public class BookShelfActivity extends BaseToolbarActivity {
  @Override
  public void initData() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(2131296602, new BookShelfFragment());
    transaction.commit();
  }

  @Override
  public int getLayoutId() {
    return 2131492897;
  }

  @Override
  public int getTitleResId() {
    return 2131755070;
  }
}
