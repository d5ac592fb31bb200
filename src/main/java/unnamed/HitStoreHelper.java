/*
 * Creates the SQLite schema for stored analytics hits the first time the database is opened. It
 * makes the hits table, whose SQL comes from HitDatabase, and a properties table keyed by app_uid,
 * cid and tid.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the hit store's database and makes its tables: the hits and the properties they went to.
 */
public class HitStoreHelper extends SQLiteOpenHelper {
    public final HitDatabase store;

    public HitStoreHelper(HitDatabase store, Context context, String name) {
        // Schema version 1 with the default cursor factory; onUpgrade does nothing, so raising
        // this number would leave the tables as they are.
        super(context, name, null, 1);
        this.store = store;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(HitDatabase.getCreateTableSql());
        db.execSQL("CREATE TABLE IF NOT EXISTS properties ( app_uid INTEGER NOT NULL, cid TEXT NOT NULL, tid TEXT NOT NULL,"
                + " params TEXT NOT NULL, adid INTEGER NOT NULL, hits_count INTEGER NOT NULL, PRIMARY KEY (app_uid, cid, tid));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
