/*
 * Shows search suggestions from a cursor, one row per record, taken from the "text" column. Each
 * row gets two listeners, one for the row and one for its cancel button, built with this adapter
 * and that row's suggestion so they can reach the ItemActionListener.
 */
package unnamed;

import androidx.cursoradapter.widget.CursorAdapter;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.R;

public class TextCursorAdapter extends CursorAdapter {

    public ItemActionListener listener;

    public interface ItemActionListener {
        void onSuggestionDeleted(String text);
        void onEdit(String text);
    }

    public TextCursorAdapter(Context context, ItemActionListener listener) {
        // Starts with no cursor, so the list is empty until a cursor is supplied.
        super(context, null);
        this.listener = listener;
    }

    /**
     * Static accessor that the click listeners use to reach the current listener.
     */
    public static ItemActionListener getListener(TextCursorAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Inflated without a parent, so layout params from the item's root are not applied.
        View v = View.inflate(context, R.layout.item_search_suggestion, null);
        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final TextView suggestionView = view.findViewById(R.id.text);
        // The cursor must have a "text" column, because getColumnIndex returns -1 otherwise.
        final String suggestion = cursor.getString(cursor.getColumnIndex("text"));
        suggestionView.setText(suggestion);
        // Listeners are set again on every bind, so a recycled view never keeps an earlier row's
        // suggestion.
        view.setOnClickListener(new TextClickListener(this, suggestion));

        view.findViewById(R.id.button_cancel).setOnClickListener(new TextButtonClickListener(this, suggestion));
    }

}
