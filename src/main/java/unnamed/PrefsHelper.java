/*
 * Reads and writes typed values in named SharedPreferences files. It adds shortcuts for a fixed
 * "book_cfg" file and for storing whole Serializable objects as Base64 text. putBookObject chains
 * serialize into putBookConfig; getBookObject reads the string back and deserializes it. Most
 * failures are logged or printed and become the default, an empty string or null instead of being
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PrefsHelper {
    public static Object getPref(Context context, String prefsName, String configName, Object def) {
        Object obj = def;
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            // The runtime type of def picks the getter; for example, 5 reads an int and 5L reads a
            // long. A null def or one of any other type returns null.
            if (def instanceof Integer)
                obj = prefs.getInt(configName, (Integer) def);
            else if (def instanceof Long)
                obj = prefs.getLong(configName, (Long) def);
            else if (def instanceof String)
                obj = prefs.getString(configName, (String) def);
            else if (def instanceof Float)
                obj = prefs.getFloat(configName, (Float) def);
            else if (def instanceof Boolean)
                obj = prefs.getBoolean(configName, (Boolean) def);
            else
                obj = null;

            return obj;
        } catch (Exception e) {
            // If a key holds a value of another type, the getter throws ClassCastException, and
            // def is returned here.
            Log.w("BOOK_LOG", e);
        }
        return obj;
    }

    public static void putPref(Context context, String prefsName, String configName, Object value) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // A value of an unsupported type, or null, writes nothing, but commit still runs.
            if (value instanceof Integer)
                editor.putInt(configName, (Integer) value);
            else if (value instanceof Long)
                editor.putLong(configName, (Long) value);
            else if (value instanceof String)
                editor.putString(configName, (String) value);
            else if (value instanceof Float)
                editor.putFloat(configName, (Float) value);
            else if (value instanceof Boolean)
                editor.putBoolean(configName, (Boolean) value);
            // commit writes synchronously; its success result is not checked.
            editor.commit();
        } catch (Exception e) {
            Log.w("BOOK_LOG", e);
        }
    }

    public static void putBookConfig(Context context, String configName, Object value) {
        String prefsName = "book_cfg";
        putPref(context, prefsName, configName, value);
    }

    public static Object getBookConfig(Context context, String configName, Object def) {
        String prefsName = "book_cfg";
        return getPref(context, prefsName, configName, def);
    }

    public static <T> T getBookObject(final Context context, final String name) {
        // The empty default makes a missing key return null without trying to deserialize.
        String str = (String) getBookConfig(context, name, "");
        if (TextUtils.isEmpty(str))
            return null;
        else {
            return deserialize(str);
        }
    }

    public static void putBookObject(final Context context, final String name, final Object obj) {
        String str = serialize(obj);
        putBookConfig(context, name, str);
    }

    public static String serialize(final Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        ObjectOutputStream oos = null;

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // On IOException the result is "", which getBookObject later treats the same as a
            // missing key.
            String serStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            return serStr;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                baos.close();
                if (oos != null)
                    oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static <T> T deserialize(final String str) {
        // Malformed Base64 makes decode throw IllegalArgumentException. That call is outside the
        // try, so the exception reaches the caller.
        byte[] data = Base64.decode(str, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            Object obj = ois.readObject();
            // The cast is unchecked; a mismatched T only fails where the caller assigns the
            // result.
            return (T) obj;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bais.close();
                if (ois != null)
                    ois.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
