/*
 * Connects a SearchView to SearchActivity. Submitting a non-empty query starts a search. Typing
 * loads suggestions, and clearing the text drops them and shows the result fragment.
 */
package unnamed;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.teltavik.reader.ui.search.SearchActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false for an empty query leaves handling to the SearchView; returning true
        // marks the submit as handled.
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        SearchActivity.startSearch(this.activity, query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (TextUtils.isEmpty(newText)) {
            this.activity.getPresenter().clearSuggestions();
            this.activity.showResultFragment();
        } else {
            this.activity.getPresenter().loadSuggestions(newText);
        }
        return false;
    }
}
