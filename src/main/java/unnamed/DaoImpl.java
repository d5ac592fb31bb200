/*
 * Wraps one SQLiteDatabase as the Dao; callers cast the Dao to DaoImpl and read the database
 * through the static getDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the database opened by BookDbHelper.
 */
public class DaoImpl implements Dao {
    public final SQLiteDatabase database;

    public DaoImpl(SQLiteDatabase database) {
        this.database = database;
    }

    public static SQLiteDatabase getDatabase(DaoImpl dao) {
        return dao.database;
    }
}
