/*
 * Gives a freshly loaded cursor to the adapter and closes the cursor it replaces, or closes the
 * new cursor when it cannot be shown.
 */
package unnamed;

import android.database.Cursor;

public class CursorCallback implements Consumer<Cursor> {
    public final CursorConsumer adapter;

    public CursorCallback(CursorConsumer adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Cursor cursor) {
        // If there is no adapter or the cursor has no rows, the new cursor is closed and the
        // adapter keeps its previous cursor.
        if (this.adapter.getCursorAdapter() != null && cursor != null && cursor.getCount() > 0) {
            Cursor old = this.adapter.getCursorAdapter().swapCursor(cursor);
            if (old != null) {
                old.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
    }
}
