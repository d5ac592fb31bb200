// Stand-in for LitePal (not served): base class of the stored models; save, update(id) and delete
// on the model's own SQLite table (see org.litepal.LitePalDB).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;

import org.litepal.LitePalDB;

public class LitePalSupport {

    /** Row id of this object, 0 while it is not saved. */
    protected long baseObjId;

    /** Inserts the object, or rewrites its row when it was saved or found before. */
    public boolean save() {
        try {
            ContentValues values = LitePalDB.valuesOf(this);
            if (baseObjId > 0) {
                LitePalDB.database().update(LitePalDB.tableOf(getClass()), values, "id=?",
                        new String[]{String.valueOf(baseObjId)});
            } else {
                long id = LitePalDB.database().insertOrThrow(LitePalDB.tableOf(getClass()), null, values);
                LitePalDB.assignId(this, id);
            }
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Writes every field of this object into the row with the given id; returns the rows changed. */
    public int update(long id) {
        return LitePalDB.database().update(LitePalDB.tableOf(getClass()), LitePalDB.valuesOf(this), "id=?",
                new String[]{String.valueOf(id)});
    }

    /** Deletes this object's row; returns the rows deleted (0 when it was never saved). */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePalDB.delete(getClass(), baseObjId);
        LitePalDB.assignId(this, 0);
        return rows;
    }
}
