/*
 * Binds rows of a search-history cursor into list items and forwards taps to a listener. The
 * adapter starts with no cursor, so rows appear only after one is supplied through CursorAdapter.
 * Each bound row reads search_key and _id, shows the text, and sets click, long-click and
 * delete-button handlers that report to the listener.
 */
package unnamed;

import androidx.cursoradapter.widget.CursorAdapter;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.R;

public class SearchSuggestionAdapter extends CursorAdapter {
    /**
     * Handlers read this field when they fire, not when they are set, so replacing it also affects
     * rows already bound.
     */
    public SuggestionListener listener;

    public interface SuggestionListener {
        void onSuggestionClicked(int i, String str);

        void onSuggestionLongClicked(int i, String str);

        void onSuggestionDeleted(String str);
    }

    public SearchSuggestionAdapter(Context context, SuggestionListener suggestionListener) {
        super(context, null);
        this.listener = suggestionListener;
    }

    public static SuggestionListener getListener(SearchSuggestionAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Inflated without a parent, so the root's layout_ attributes in the XML are not resolved
        // against the list.
        return View.inflate(context, R.layout.item_search_history, null);
    }

    @Override
    public void bindView(View view, Context context, final Cursor cursor) {
        TextView textView = view.findViewById(R.id.text);
        // Both columns must exist in the cursor: getColumnIndex returns -1 for a missing name, and
        // the getter then fails.
        String string = cursor.getString(cursor.getColumnIndex("search_key"));
        final int i = cursor.getInt(cursor.getColumnIndex("_id"));
        textView.setText(string);
        // Values are copied out now because the cursor moves on to other rows before any click can
        // happen.
        final String str = string;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SearchSuggestionAdapter.this.listener.onSuggestionClicked(i, str);
            }
        });
        final String str2 = string;
        // bindView runs again for recycled views, so each bind replaces the handlers with ones
        // that hold that row's values.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                SearchSuggestionAdapter.this.listener.onSuggestionLongClicked(i, str2);
                // Returning true consumes the long press, so no plain click is delivered after it.
                return true;
            }
        });
        // The delete button reports only the text, not the row id.
        view.findViewById(R.id.suggestion_delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SearchSuggestionAdapter.this.listener.onSuggestionDeleted(str);
            }
        });
    }
}
