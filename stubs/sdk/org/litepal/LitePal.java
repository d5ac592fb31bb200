// Stand-in for LitePal (not served): the entry points the app calls, working on Android's SQLite
// through LitePalDB (database and tables from assets/litepal.xml).
package org.litepal;

import android.content.Context;

public class LitePal {

    /** Must run once (Application.onCreate) before any other call. */
    public static void initialize(Context context) {
        LitePalDB.init(context);
    }

    /** conditions[0] is the WHERE clause with '?' placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the row of modelClass with this id; returns the rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return LitePalDB.delete(modelClass, id);
    }
}
