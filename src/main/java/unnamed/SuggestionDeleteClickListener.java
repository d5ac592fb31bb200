/*
 * Handles the delete control of one suggestion row by reporting that row's text to the adapter's
 * listener.
 */
package unnamed;

import android.view.View;

public class SuggestionDeleteClickListener implements View.OnClickListener {

    public final SearchSuggestionAdapter adapter;
    public final String suggestion;

    public SuggestionDeleteClickListener(SearchSuggestionAdapter adapter, String suggestion) {
        this.adapter = adapter;
        this.suggestion = suggestion;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is ignored.
        if (SearchSuggestionAdapter.getListener(adapter) != null) {
            SearchSuggestionAdapter.getListener(adapter).onSuggestionDeleted(suggestion);
        }
    }

}
