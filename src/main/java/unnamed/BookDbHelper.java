/*
 * Opens the SQLite database at version 1 and, on first creation, builds its two tables: search
 * history keys and local book entries.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookDbHelper extends SQLiteOpenHelper {
    public BookDbHelper(Context context) {
        super(context, "szbook.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run without error if the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS SEARCH_HISTORY (_id INTEGER PRIMARY KEY AUTOINCREMENT,search_key TEXT NOT NULL);");
        db.execSQL("CREATE TABLE IF NOT EXISTS localb (id integer primary key AUTOINCREMENT ,bookId integer, name text,path text)");

    }

    /**
     * Upgrades do nothing, so a higher version number leaves the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
