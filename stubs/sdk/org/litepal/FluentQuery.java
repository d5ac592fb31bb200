// Stand-in for LitePal (not served): a query built by LitePal.where(..), run by find(Class).
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /** Every row of modelClass's table matching the conditions, as model objects. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePalDB.database().query(LitePalDB.tableOf(modelClass), null, where, args,
                null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(LitePalDB.fromCursor(modelClass, cursor));
            }
        }
        return result;
    }
}
