/*
 * Records a search keyword in the SEARCH_HISTORY table. It first trims the table to its nine
 * newest rows by descending _id, then deletes earlier rows with the same trimmed keyword, and then
 * inserts the keyword. The result is true only when the insert returns a positive row id. Any
 * exception gives false.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

public class SearchHistoryInsertTask implements ResultTask<Boolean> {
    public final String keyword;
    public final DaoImpl localSource;


    public SearchHistoryInsertTask(DaoImpl source, String keyword) {
        this.localSource = source;
        this.keyword = keyword;


    }

    @Override
    public Boolean call() {
        boolean began = false;
        try {
            Cursor c = DaoImpl.getDatabase(localSource).query("SEARCH_HISTORY", null, null, null, null, null, "_id DESC");
            // With 12 rows the array has 3 slots, filled from cursor positions 9, 10 and 11, the
            // three oldest rows.
            if (c.getCount() >= 10) {
                int[] ids = new int[c.getCount() - 9];
                // moveToPosition returning false ends the loop early, leaving the remaining slots
                // at 0.
                for (int i = 0; i < ids.length && c.moveToPosition(i + 9); i++) {
                    int id = c.getInt(c.getColumnIndex("_id"));
                    ids[i] = id;
                }
                c.close();
                StringBuilder idStr = new StringBuilder();
                idStr.append(" ( ");
                // Produces " ( 17,16,15 );" for those ids, which is used as the IN list below.
                for (int i = 0; i < ids.length; i++) {
                    idStr.append(ids[i]);
                    if (i != ids.length - 1) {
                        idStr.append(",");
                    }
                }
                idStr.append(" );");
                //删除超出数量的旧记录
                DaoImpl.getDatabase(localSource).execSQL("DELETE FROM SEARCH_HISTORY WHERE _id IN " + idStr.toString());
            } else {
                c.close();
            }
            // Removing the same keyword first means it appears only once and gets the newest _id.
            // A null keyword throws here, and the catch returns false.
            int delete = DaoImpl.getDatabase(localSource).delete("SEARCH_HISTORY", "search_key = ?", new String[]{keyword.trim()});
            Log.d("LocalSourceImpl", "deduplication result: " + delete);
            // The transaction covers only the insert; the trim and the removal of duplicates above
            // are already committed.
            DaoImpl.getDatabase(localSource).beginTransaction();
            // began makes the finally block end the transaction only when one was started.
            began = true;
            ContentValues values = new ContentValues();
            values.put("search_key", keyword.trim());
            long insert = DaoImpl.getDatabase(localSource).insert("SEARCH_HISTORY", "search_key", values);
            // Marking the transaction as successful before returning lets endTransaction in
            // finally commit it, not roll it back.
            DaoImpl.getDatabase(localSource).setTransactionSuccessful();
            return insert > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (began) {
                DaoImpl.getDatabase(localSource).endTransaction();
            }
        }

    }
}
