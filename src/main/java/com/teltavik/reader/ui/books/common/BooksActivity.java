/*
 * Screen whose title comes from an int "title_res" extra and whose body is a BooksFragment built
 * from all of the launching intent's extras. Because onCreate already commits the fragment,
 * initData has nothing to do.
 */
package com.teltavik.reader.ui.books.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.teltavik.reader.ui.base.BaseToolbarActivity;

import unnamed.BooksFragment;
import androidx.fragment.app.FragmentTransaction;

import com.teltavik.reader.R;
public class BooksActivity extends BaseToolbarActivity {
  public int titleRes;

  @Override
  public int getTitleResId() {
    return titleRes;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_books;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without adding any items, so the menu has no entries.
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    if (intent != null && intent.hasExtra("title_res")) {
      // Assigned before super.onCreate, so getTitleResId already returns it during base setup.
      // Without the extra it stays 0.
      titleRes = intent.getIntExtra("title_res", -1);
    }
    super.onCreate(savedInstanceState);
    Bundle bundle = getIntent().getExtras();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, BooksFragment.newInstance(bundle));
    transaction.commit();
  }

  @Override
  public void initData() {
  }
}
