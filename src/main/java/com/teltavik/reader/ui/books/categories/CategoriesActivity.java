/*
 * Shows a drawer list of categories and, for the chosen one, a books list in the fragment
 * container. When the presenter delivers categories to onChaptersLoaded, the adapter is filled and
 * an item is selected: either the one whose id came in the "books_type_id" extra or the first one.
 * The adapter then calls back onCategorySelected, which retitles the screen, swaps in a
 * BooksFragment for that id and closes the drawer.
 */
package com.teltavik.reader.ui.books.categories;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teltavik.reader.ui.base.BaseToolbarActivity;

import java.util.List;

import unnamed.BooksFragment;
import unnamed.ChapterView;
import unnamed.DrawerToggleTask;
import androidx.fragment.app.FragmentTransaction;
import unnamed.NamedItem;
import unnamed.CategoriesPresenter;
import unnamed.StateListenerBase;

import com.teltavik.reader.R;
public class CategoriesActivity extends BaseToolbarActivity<ChapterView, StateListenerBase<ChapterView>>
    implements ChapterView, CategoriesAdapter.OnCategorySelectedListener {
  /**
   * Category id from the launching intent. It is applied on the next load and then reset to "", so
   * later loads fall back to position 0.
   */
  public String booksTypeId = "";

  @BindView(R.id.drawer_layout)
  public DrawerLayout drawerLayout;

  @BindView(R.id.books_list)
  public RecyclerView recyclerView;

  public CategoriesAdapter adapter;

  /**
   * Starts false, so every category load opens the drawer until something calls setFirstLoad with
   * true.
   */
  public boolean firstLoad;

  // Static setter for the flag, used by helper classes outside this one.
  public static boolean setFirstLoad(CategoriesActivity activity, boolean firstLoad) {
    activity.firstLoad = firstLoad;
    return firstLoad;
  }

  public final void toggleDrawer(boolean open) {
    // Drawer moves are posted 300 ms later rather than done at once. A close posted from
    // onCategorySelected is queued ahead of the open posted at the end of onChaptersLoaded.
    drawerLayout.postDelayed(new DrawerToggleTask(this, open), 300L);
  }

  @Override
  public void onChaptersLoaded(List<NamedItem> chapters) {
    if (chapters != null && !chapters.isEmpty()) {
      adapter.setData(chapters);
      if (!TextUtils.isEmpty(booksTypeId)) {
        // booksTypeId must be numeric text here, because Integer.valueOf throws
        // NumberFormatException otherwise. For "7", selectById looks for an item whose id string
        // is "7".
        int id = Integer.valueOf(booksTypeId);
        // If no item matches, nothing is selected and no books fragment is shown.
        adapter.selectById(id);
        booksTypeId = "";
      } else {
        adapter.selectPosition(0);
      }
      if (!firstLoad && !drawerLayout.isDrawerOpen(Gravity.START)) {
        toggleDrawer(true);
      }
    }
  }

  @Override
  public int getTitleResId() {
    return R.string.categories_title;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_categories;
  }

  @Override
  public void initData() {
    adapter = new CategoriesAdapter(getContext());
    // A one-column grid lays the categories out as a plain vertical list.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    adapter.setOnCategorySelectedListener(this);
    String title = getIntent().getStringExtra("title_string");
    // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty in
    // onChaptersLoaded treats that like "".
    booksTypeId = getIntent().getStringExtra("books_type_id");
    if (!TextUtils.isEmpty(title)) {
      setTitleText(title);
    }
    getPresenter().setEnabled(false);
  }

  @Override
  public StateListenerBase<ChapterView> createPresenter() {
    return new CategoriesPresenter();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onError(Throwable e, boolean pullToRefresh) {
    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onCategorySelected(NamedItem category, int position) {
    if (category != null) {
      setTitleText(category.getName());
      Bundle bundle = new Bundle();
      bundle.putString("books_type_id", String.valueOf(category.getId()));
      bundle.putInt("books_type", 1);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment_container, BooksFragment.newInstance(bundle));
      transaction.commit();
    }
    toggleDrawer(false);
    // Positions 0 to 10 are left where they are. Position 12, for example, scrolls the list so
    // that row is in view.
    if (position > 10) {
      recyclerView.scrollToPosition(position);
    }
  }
}
