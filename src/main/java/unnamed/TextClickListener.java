package unnamed;

import android.view.View;

/**
 * A tap on a suggestion row searches for its text.
 */
public class TextClickListener implements View.OnClickListener {
    public final TextCursorAdapter adapter;
    public final String text;

    public TextClickListener(TextCursorAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        TextCursorAdapter.getListener(adapter).onEdit(text);
    }
}
