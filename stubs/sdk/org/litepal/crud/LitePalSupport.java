// Stand-in for LitePal (not served): a minimal in-memory copy with only the members the user screens
// call; the full stand-in on Android's SQLite replaces it.
package org.litepal.crud;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LitePalSupport {
    static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    static long nextId = 1;

    public static synchronized List<Object> rows(Class<?> type) {
        List<Object> rows = TABLES.get(type);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(type, rows);
        }
        return rows;
    }

    public static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public static Object fieldValue(Object row, String name) {
        try {
            Field f = field(row.getClass(), name);
            return f == null ? null : f.get(row);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    long id() {
        Object v = fieldValue(this, "id");
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    public synchronized boolean save() {
        List<Object> rows = rows(getClass());
        if (!rows.contains(this)) {
            try {
                Field f = field(getClass(), "id");
                if (f != null && id() == 0) {
                    if (f.getType() == int.class) {
                        f.setInt(this, (int) nextId++);
                    } else {
                        f.setLong(this, nextId++);
                    }
                }
            } catch (IllegalAccessException e) {
                return false;
            }
            rows.add(this);
        }
        return true;
    }

    public synchronized int update(long id) {
        List<Object> rows = rows(getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (((LitePalSupport) rows.get(i)).id() == id) {
                rows.set(i, this);
                return 1;
            }
        }
        return 0;
    }

    public synchronized int delete() {
        return rows(getClass()).remove(this) ? 1 : 0;
    }
}
