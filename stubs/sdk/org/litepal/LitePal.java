// Stand-in for LitePal (not served): a minimal in-memory copy with only the members the user screens
// call; the full stand-in on Android's SQLite replaces it.
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

public class LitePal {

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery(new String[0]).findFirst(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        List<?> rows = new FluentQuery(conditions).find(modelClass);
        LitePalSupport.rows(modelClass).removeAll(rows);
        return rows.size();
    }

    /** "a=? and b=?" with its arguments; only equality tests joined by "and". */
    public static class FluentQuery {
        final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> result = new ArrayList<>();
            for (Object row : LitePalSupport.rows(modelClass)) {
                if (matches(row)) {
                    result.add(modelClass.cast(row));
                }
            }
            return result;
        }

        public <T> T findFirst(Class<T> modelClass) {
            List<T> rows = find(modelClass);
            return rows.isEmpty() ? null : rows.get(0);
        }

        boolean matches(Object row) {
            if (conditions.length == 0) {
                return true;
            }
            String[] tests = conditions[0].split("(?i)\\s+and\\s+");
            for (int i = 0; i < tests.length; i++) {
                String column = tests[i].replace("=?", "").trim();
                Object value = LitePalSupport.fieldValue(row, column);
                String arg = i + 1 < conditions.length ? conditions[i + 1] : null;
                if (value == null ? arg != null : !String.valueOf(value).equals(arg)) {
                    return false;
                }
            }
            return true;
        }
    }
}
