package unnamed;

import android.view.View;

/**
 * The row's button puts the suggestion's text into the search field, without searching.
 */
public class TextButtonClickListener implements View.OnClickListener {
    public final TextCursorAdapter adapter;
    public final String text;

    public TextButtonClickListener(TextCursorAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        TextCursorAdapter.getListener(adapter).onSuggestionDeleted(text);
    }
}
