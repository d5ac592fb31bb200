package unnamed;

import android.database.Cursor;

/**
 * The search screen: the saved queries matching the input, and suggestions for the typed text
 * (a cursor with a "text" column).
 */
public interface SearchMvpView extends LoadView {
    void showSearchSuggestions(Cursor cursor);

    void showHistorySuggestions(Cursor cursor);
}
