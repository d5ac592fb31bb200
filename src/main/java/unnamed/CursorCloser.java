/*
 * Shows a delivered cursor as search suggestions, but only when the owner has a view and the
 * cursor is non-null and open.
 */
package unnamed;

import android.database.Cursor;

public class CursorCloser implements Consumer<Cursor> {
    public final CursorConsumer owner;

    public CursorCloser(CursorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Cursor cursor) {
        if (owner.getView() != null && cursor != null && !cursor.isClosed()) {
            owner.getView().showSearchSuggestions(cursor);
        }
    }
}
