/*
 * Search screen whose SearchView shows history or suggestion cursors from the presenter, and whose
 * container shows a related page on start and a result page after each search. performSearch
 * serves text edits, suggestion clicks and startSearch alike: it fills the box, hides dropdown and
 * keyboard, and for non-empty text saves the query and swaps in a result fragment built with the
 * current sortMode. The menu only changes sortMode for later searches.
 */
package com.teltavik.reader.ui.search;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.reader.ui.search.related.SearchRelatedFragment;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;

import org.litepal.R;

import unnamed.BaseMvpActivity;
import unnamed.CursorConsumer;
import unnamed.DisplayUtils;
import androidx.fragment.app.FragmentTransaction;
import unnamed.LocaleUtils;
import unnamed.SearchHistoryClickListener;
import unnamed.SearchMvpView;
import unnamed.SearchQueryListener;
import unnamed.SearchResultFragment;
import unnamed.SearchSuggestionAdapter;
import unnamed.TextCursorAdapter;

public class SearchActivity extends BaseMvpActivity<SearchMvpView, CursorConsumer>
        implements SearchMvpView,
        TextCursorAdapter.ItemActionListener , SearchSuggestionAdapter.SuggestionListener {
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.search) public SearchView search;
    @BindView(R.id.search_src_text) public SearchView.SearchAutoComplete completeTextView;
    public SearchRelatedFragment relatedFragment;

    /**
     * 0 strict, 1 title, 2 bundle; read only when a result fragment is built, so a change applies
     * from the next search.
     */
    public int sortMode = 0;


    public static void startSearch(SearchActivity activity,String query) {
        activity.performSearch(query);
    }

    @Override
    public void showSearchSuggestions(Cursor cursor) {
        if (cursor != null && ! cursor.isClosed()) {
            closeOldSuggestions(cursor);
            SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(this,this);
            search.setSuggestionsAdapter(adapter);
            adapter.changeCursor(cursor);
        }
    }

    /**
     * 搜索事件监听
     */

    @Override
    public void onEdit(String keyword) {
        performSearch(keyword);
    }


    @Override
    public void onSuggestionDeleted(String result) {
        // Puts the text back in the box with the caret at its end, without searching.
        if (null != completeTextView) {
            completeTextView.setText(result);
            completeTextView.setSelection(result.length());
        }
    }



    public final void performSearch(String result) {
        // The box is filled and the keyboard hidden even for empty text; only a non-empty query is
        // saved and shown.
        completeTextView.setText(result);
        completeTextView.dismissDropDown();
        hideKeyboard();
        if(!TextUtils.isEmpty(result)) {
            completeTextView.setSelection(result.length());
            search.clearFocus();
            getPresenter().saveQuery(result);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace drops whatever the container held, the related page or an earlier result.
            transaction.replace(R.id.container,
                    SearchResultFragment.newInstance(sortMode, result));
            transaction.commit();
        }
    }

    @Override
    public void showLanguageDialog() {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        dialog.showNow(getSupportFragmentManager(), "selectLanguage");
    }


    public final void hideKeyboard() {
        // The service may be null; the window token comes from the search box, so the views must
        // already be bound.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(completeTextView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     *  显示相关主题页面
     */

    public void showResultFragment() {

        // Puts relatedFragment into the container, replacing any fragment there; onCreate calls
        // this once after creating it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 1.Setup the fragment

            Fragment fragment = relatedFragment;
            transaction.replace(R.id.container, fragment);

        // 2.Commit the transaction
        transaction.commit();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base is wrapped before super attaches it, so this activity's resources come from the
        // wrapped context; applyLanguage runs once a base exists.
        super.attachBaseContext(LocaleUtils.wrapContext(newBase));
        LocaleUtils.applyLanguage(this);
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must come before any use of the bound views; it fills toolbar, search and
        // completeTextView.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // 设置自动补充提示
        completeTextView.setThreshold(0);
        // Places the suggestion list 14 dp below the box, converted to pixels for this screen.
        completeTextView.setDropDownVerticalOffset(DisplayUtils.dpToPx(this, 14));
        // Tapping an empty box whose popup is closed opens the list at once, so suggestions appear
        // before anything is typed.
        completeTextView.setOnClickListener(v -> {
            if (completeTextView.getText() != null && completeTextView.getText().toString().length() == 0 && ! completeTextView.isPopupShowing()) {
                completeTextView.showDropDown();
            }
        });

        // listen to query text events of the search view
        search.setOnQueryTextListener(new SearchQueryListener(this));
        relatedFragment = new SearchRelatedFragment();
        showResultFragment();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each search-mode item checks itself and sets sortMode; Home closes the activity; other
        // ids leave sortMode unchanged.
        int lastSortMode = sortMode;
        switch (item.getItemId()) {
            case R.id.action_search_mode_strict:
                item.setChecked(true);
                sortMode = 0;
                break;
            case R.id.action_search_mode_bundle:
                item.setChecked(true);
                sortMode = 2;
                break;
            case R.id.action_search_mode_title:
                item.setChecked(true);
                sortMode = 1;
                break;
            case android.R.id.home:
                finish();
                break;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if ((lastSortMode != sortMode) && android.R.id.home != item.getItemId()) {
            boolean isResultFragment = fragment instanceof SearchResultFragment;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public CursorConsumer createPresenter() {
        return new CursorConsumer();
    }



    /** Closes the cursor of the suggestions adapter about to be replaced, unless it is the new one. */
    private void closeOldSuggestions(Cursor cursor) {
        if (search.getSuggestionsAdapter() != null && search.getSuggestionsAdapter().getCursor() != cursor) {
            // changeCursor(null) closes the old adapter's cursor; skipping it when that adapter
            // already holds the new cursor keeps the new one open.
            search.getSuggestionsAdapter().changeCursor(null);
        }
    }

    @Override
    public void showHistorySuggestions(Cursor cursor) {
        if (cursor != null && ! cursor.isClosed()) {
            closeOldSuggestions(cursor);
            TextCursorAdapter adapter = new TextCursorAdapter(this,this);
            search.setSuggestionsAdapter(adapter);
            adapter.changeCursor(cursor);
        }
    }


    @Override
    public void onSuggestionLongClicked(final int id, final String result) {


        // Only the positive button acts, handing the row id to SearchHistoryClickListener; the
        // title includes the suggestion text.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete_suggestion, result))
                .setNegativeButton(getString(R.string.dialog_no), null)
                .setPositiveButton(
                        getString(R.string.dialog_yes),
                        new SearchHistoryClickListener(this, id))
                .create()
                .show();
        // Runs right after show(), which does not wait for the user's choice.
        hideKeyboard();

    }


    @Override
    public void onSuggestionClicked(int id, String result) {

        // A clicked suggestion runs a full search with its text.
        performSearch(result);
    }

}
