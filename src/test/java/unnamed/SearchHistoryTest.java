/*
 * Runs SearchHistoryInsertTask against a real database opened by BookDbHelper and wrapped in
 * DaoImpl, then reads SEARCH_HISTORY newest first. Inserting dragon, sword, dragon leaves two rows
 * with dragon on top, so a repeated key ends up as the newest row instead of a second copy.
 * Inserting "sword " then still leaves two rows, now with sword on top, so trailing spaces are
 * ignored when keys are compared and stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A submitted query is kept once in SEARCH_HISTORY, as the newest row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchHistoryTest {
    @Test
    public void aRepeatedQueryIsSavedOnceAsTheNewest() {
        SQLiteDatabase db = new BookDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        DaoImpl dao = new DaoImpl(db);
        assertTrue(new SearchHistoryInsertTask(dao, "dragon").call());
        assertTrue(new SearchHistoryInsertTask(dao, "sword").call());
        assertTrue(new SearchHistoryInsertTask(dao, "dragon").call());

        // Ordering by _id DESC puts the most recently inserted row first.
        Cursor c = db.query("SEARCH_HISTORY", null, null, null, null, null, "_id DESC");
        assertEquals(2, c.getCount());
        c.moveToFirst();
        // The column is looked up by name, so the check does not depend on column order.
        assertEquals("dragon", c.getString(c.getColumnIndex("search_key")));
        c.close();

        // A query typed with a trailing space is the same query.
        assertTrue(new SearchHistoryInsertTask(dao, "sword ").call());
        c = db.query("SEARCH_HISTORY", null, null, null, null, null, "_id DESC");
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("sword", c.getString(c.getColumnIndex("search_key")));
        c.close();
    }
}
