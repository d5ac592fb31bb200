/*
 * Displays the shelf as a three-column grid of books plus a reading-task card, and drives loading
 * through its presenter. Loads are requested in onResume, on a "load_bookshelf" event and on
 * pull-to-refresh. Results come back through showPages, createPage, showReadTask or showError, and
 * showPages, createPage and showError first stop the refresh spinner. View fields are bound in
 * onCreateView and unbound in onDestroyView, and long-pressing a book opens a popup menu handled
 * by BookShelfMenuListener.
 */
package com.teltavik.reader.ui.bookshelf;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;
import butterknife.Unbinder;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.eventbus.ThreadMode;
import com.teltavik.source.bean.ReadTaskInfo;

import java.util.List;

import unnamed.ShelfBook;
import unnamed.BookShelfAdapter;
import unnamed.BookShelfMenuListener;
import unnamed.BookShelfSyncPresenter;
import unnamed.BookshelfManager;
import unnamed.DisplayUtils;
import unnamed.GridSpacingItemDecoration;
import unnamed.MvpFragment;
import unnamed.PagedView;
import unnamed.ReadTimeHelper;
import unnamed.BookShelfView;
import unnamed.RemoteBook;

public class BookShelfFragment extends MvpFragment<BookShelfView, PagedView<BookShelfView>>
    implements BookShelfView, BookShelfHolder.OnBookLongClickListener {
  public boolean needsReload;

  @BindView(R.id.swipe_refresh)
  public SwipeRefreshLayout swipeRefresh;

  @BindView(R.id.book_shelf_recview)
  public RecyclerView bookShelfRecview;

  @BindView(R.id.title)
  public TextView title;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.nested_scroll)
  public NestedScrollView nestedScroll;

  @BindView(R.id.read_task)
  public CardView readTask;

  @BindView(R.id.next_read_time)
  public TextView nextReadTime;

  @BindView(R.id.total_read_time)
  public TextView totalReadTime;

  public Unbinder unbinder;

  @Override
  public void initViews(View view) {
    toolbar.setNavigationIcon(null);
    title.setText(getTitleRes());
    // The three columns here must match the span count given to GridSpacingItemDecoration below.
    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
    BookShelfAdapter adapter = new BookShelfAdapter(getActivity());
    adapter.setListener(this);
    bookShelfRecview.setAdapter(adapter);
    bookShelfRecview.setLayoutManager(manager);

    int spacePx = DisplayUtils.dpToPx(getContext(), (int) getResources().getDimension(R.dimen.bookshelf_spacing));
    bookShelfRecview.addItemDecoration(new GridSpacingItemDecoration(3, spacePx, false));
    // Pull-to-refresh passes true to showRefreshing and false to showLoading, the reverse of the
    // pair used by onResume and the load event.
    swipeRefresh.setOnRefreshListener(() -> {
      getPresenter().showRefreshing(true);
      getPresenter().showLoading(false);
    });
    getPresenter().showLoading(false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_bookshelf;
  }

  @Override
  public int getTitleRes() {
    return R.string.bookshelf_title;
  }

  public void showBookMenu(View view, ShelfBook book) {
    PopupMenu popupMenu = new PopupMenu(getActivity(), view);
    popupMenu.getMenuInflater().inflate(R.menu.bookshelf_menu, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(new BookShelfMenuListener(this, book));
    popupMenu.show();
  }

  @Override
  public void showPages(List<ShelfBook> entries) {
    // Clears the spinner started by pull-to-refresh before the new data is shown.
    if (swipeRefresh.isRefreshing()) {
      swipeRefresh.setRefreshing(false);
    }
    BookShelfAdapter adapter = (BookShelfAdapter) bookShelfRecview.getAdapter();
    // Appends an extra entry after the real books, so entries must be a mutable list.
    entries.add(new RemoteBook(0, "", "", 2));
    adapter.setData(entries);
    // BookshelfManager receives the same list the adapter shows, including the appended entry.
    BookshelfManager.getInstance().setBooks(entries);
  }

  @Override
  public void onRetry() {
    ((BookShelfAdapter) bookShelfRecview.getAdapter()).clearData();
  }

  @Subscriber(tag = "load_bookshelf", mode = ThreadMode.MAIN)
  public void loadBooks(Bundle event) {
    needsReload = true;
    getPresenter().showRefreshing(false);
    getPresenter().showLoading(true);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the bind in onCreateView; afterwards the bound view fields are null.
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    getPresenter().showRefreshing(false);
    // Each time the fragment comes back to the foreground, the shelf is requested again.
    getPresenter().showLoading(true);
  }

  @Subscriber(tag = "update_info")
  public void updateInfo(Bundle bundle) {
    getPresenter().showEmpty();
  }

  @Override
  public PagedView<BookShelfView> createPresenter() {
    return new BookShelfSyncPresenter();
  }

  @Override
  public void showLoading(boolean pullToRefresh) {
    // Only pull-to-refresh loads show the spinner; other loads show nothing here.
    if (pullToRefresh) {
      swipeRefresh.setRefreshing(true);
    }
  }

  @Override
  public void showError(Throwable e, boolean pullToRefresh, int errorCode) {
    Log.w("ANY_RD", "code:" + errorCode);
    if (swipeRefresh.isRefreshing()) {
      swipeRefresh.setRefreshing(false);
    }

    // Codes 1 and -1 fail silently apart from the log line. Any other code, for example 0 or 404,
    // shows the load-failed toast.
    if (errorCode != 1
        && errorCode != -1)
      Toast.makeText(getContext(), R.string.reader_load_failed, Toast.LENGTH_LONG).show();
    if (e != null)
      e.printStackTrace();
  }

  @Override
  public ShelfBook createPage(ShelfBook bookInfo) {
    if (swipeRefresh.isRefreshing()) {
      swipeRefresh.setRefreshing(false);
    }

    BookShelfAdapter adapter = (BookShelfAdapter) bookShelfRecview.getAdapter();
    // Drops the given book from the grid and returns the same object.
    adapter.removeItem(bookInfo);
    return bookInfo;
  }

  @Override
  public void showReadTask(ReadTaskInfo.Resp taskInfo) {
    // The card is shown only for status 1; any other status hides it.
    if (taskInfo.status == 1) {
      readTask.setVisibility(View.VISIBLE);
    } else {
      readTask.setVisibility(View.GONE);
    }
    int totalReadTime = ReadTimeHelper.getReadTimeOfToday(getContext());
    // With nextTime 30 and 12 read today, remain is 18. With 40 read it would be -10, which the
    // next line clamps to 0.
    int remain = taskInfo.nextTime - totalReadTime;
    if (remain < 0) remain = 0;
    // A positive ladder replaces the remaining-time text with the all-done message.
    if (taskInfo.ladder > 0) {
      this.nextReadTime.setText(R.string.read_task_all_done);
    } else {
      this.nextReadTime.setText(getString(R.string.read_task_next, remain));
    }
    this.totalReadTime.setText(totalReadTime + getString(R.string.read_minutes_suffix));
  }

  @Override
  public void onBookLongClick(View v, ShelfBook book) {
    // Entries whose book id is 0 get no menu.
    if (book.getBookId() == 0) return;
    showBookMenu(v, book);
  }
}
