/*
 * Static helpers that read and write book settings by passing each key and value straight to
 * PrefsHelper's book-config store.
 */
package unnamed;

import android.content.Context;

/**
 * Prefs Helper
 */
public class BookConfigPrefs {

    public static void putInt(Context context, String key, int value) {
        PrefsHelper.putBookConfig(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PrefsHelper.putBookConfig(context, key, value);
    }

    /**
     * A key with no stored value reads as 0, the default handed to getBookConfig, and the result
     * is cast back to int.
     */
    public static int getInt(Context context, String key) {
        return (int) PrefsHelper.getBookConfig(context, key, 0);
    }

    /**
     * A missing key reads as false; the overload below lets the caller pick another default.
     */
    public static boolean getBoolean(Context context, String key) {
        return (boolean) PrefsHelper.getBookConfig(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return (boolean) PrefsHelper.getBookConfig(context, key, defaultValue);
    }

    /**
     * T is chosen by the caller, and nothing here checks that the stored object has that type.
     */
    public static <T> T getObject(Context context, String key) {
        return PrefsHelper.getBookObject(context, key);
    }

    public static void putObject(Context context, String key, Object value) {
        PrefsHelper.putBookObject(context, key, value);
    }

}
