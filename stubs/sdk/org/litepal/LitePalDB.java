// Stand-in for LitePal (not served): the SQLite side. The database name, version and model classes
// come from assets/litepal.xml; each model gets a table named after its class, with an
// "id integer primary key" and one column per field of a plain type (booleans stored as 0/1).
// Tables and newly added fields are created when the database is first opened.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike LitePal, where LitePalDB is a public description of an extra database (its name, version
 * and mapped classes) handed to LitePal.use, this stub is a static holder of the one database
 * opened from assets/litepal.xml, together with the reflection that turns models into rows and
 * rows back into models.
 */
public final class LitePalDB {
    private static Context appContext;
    private static SQLiteDatabase db;
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();

    private LitePalDB() {}

    static synchronized void init(Context context) {
        if (db != null) {
            db.close();
            db = null;
        }
        appContext = context.getApplicationContext();
    }

    public static synchronized SQLiteDatabase database() {
        if (db != null) {
            return db;
        }
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = appContext.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    classes.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        SQLiteDatabase opened = new SQLiteOpenHelper(appContext, name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override public void onCreate(SQLiteDatabase database) {}
            // onUpgrade is empty in this stub, so raising the version in litepal.xml does nothing
            // by itself. LitePal upgrades the tables when the version grows and drops columns and
            // tables that are no longer mapped. Here the only changes are that missing tables are
            // created and missing columns are added each time the database is opened; no column is
            // ever dropped or changed.
            @Override public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
        }.getWritableDatabase();
        for (String className : classes) {
            try {
                createTable(opened, Class.forName(className));
            } catch (ClassNotFoundException e) {
                // A mapped class that cannot be loaded is logged and skipped in this stub, whereas
                // LitePal stops table creation with an exception naming the class.
                Log.w("LitePal", "litepal.xml maps a class that is not built: " + className);
            }
        }
        db = opened;
        return db;
    }

    private static void createTable(SQLiteDatabase database, Class<?> modelClass) {
        String table = tableOf(modelClass);
        StringBuilder sql = new StringBuilder("create table if not exists " + table
                + " (id integer primary key autoincrement");
        for (Field field : columnsOf(modelClass)) {
            Column column = field.getAnnotation(Column.class);
            sql.append(", ").append(field.getName()).append(' ').append(typeOf(field))
                    .append(column != null && column.unique() ? " unique" : "");
        }
        database.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = database.rawQuery("pragma table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field field : columnsOf(modelClass)) {
            if (!existing.contains(field.getName().toLowerCase())) {
                database.execSQL("alter table " + table + " add column " + field.getName() + ' ' + typeOf(field));
            }
        }
    }

    public static String tableOf(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String typeOf(Field field) {
        Class<?> type = field.getType();
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        return type == String.class || type == char.class || type == Character.class ? "text" : "integer";
    }

    private static boolean isId(Field field) {
        return field.getName().equalsIgnoreCase("id") || field.getName().equalsIgnoreCase("_id");
    }

    /** The stored fields of a model (its own and its superclasses' up to LitePalSupport), without id. */
    private static synchronized List<Field> columnsOf(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || isId(field)
                        || !(field.getType().isPrimitive() || field.getType() == String.class
                        || Number.class.isAssignableFrom(field.getType()) || field.getType() == Boolean.class
                        || field.getType() == Character.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        COLUMNS.put(modelClass, fields);
        return fields;
    }

    public static ContentValues valuesOf(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnsOf(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        try {
            T model = newInstance(modelClass);
            for (Field field : columnsOf(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) continue;
                Class<?> type = field.getType();
                Object value;
                if (type == String.class) value = cursor.getString(index);
                else if (type == boolean.class || type == Boolean.class) value = cursor.getInt(index) != 0;
                else if (type == int.class || type == Integer.class) value = cursor.getInt(index);
                else if (type == long.class || type == Long.class) value = cursor.getLong(index);
                else if (type == short.class || type == Short.class) value = cursor.getShort(index);
                else if (type == byte.class || type == Byte.class) value = (byte) cursor.getInt(index);
                else if (type == float.class || type == Float.class) value = cursor.getFloat(index);
                else if (type == double.class || type == Double.class) value = cursor.getDouble(index);
                else if (type == char.class || type == Character.class) value = cursor.getString(index).charAt(0);
                else continue;
                field.set(model, value);
            }
            assignId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
    }

    /** The no-argument constructor, or else the shortest one, called with zeros, false and nulls. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (best == null || constructor.getParameterCount() < best.getParameterCount()) {
                best = constructor;
            }
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == char.class) args[i] = '\0';
            else if (types[i] == float.class) args[i] = 0f;
            else if (types[i] == double.class) args[i] = 0d;
            else if (types[i] == long.class) args[i] = 0L;
            else if (types[i] == int.class) args[i] = 0;
            else if (types[i] == short.class) args[i] = (short) 0;
            else if (types[i] == byte.class) args[i] = (byte) 0;
        }
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(args));
    }

    /** Sets the row id on the model: LitePalSupport's own id and the model's id field, if it has one. */
    public static void assignId(Object model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(model, id);
            for (Class<?> c = model.getClass(); c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (isId(field) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.getType() == int.class || field.getType() == Integer.class) field.set(model, (int) id);
                        else if (field.getType() == long.class || field.getType() == Long.class) field.set(model, id);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int delete(Class<?> modelClass, long id) {
        return database().delete(tableOf(modelClass), "id=?", new String[]{String.valueOf(id)});
    }
}
