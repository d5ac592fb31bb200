/*
 * Switches the app's display language by mapping a language code to a Locale and applying it to a
 * Context's resource configuration and the JVM default. The code is saved in BookConfigPrefs under
 * the key language. On API 24 and above, wrapContext applies the saved language by building a new
 * configuration context around the given one. Below that level, applyLanguage updates the
 * activity's resources in place, so each method acts on only one side of the version check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Resources are updated before the code is saved; the event bus post tagged language_change
     * happens only when notify is true.
     */
    public static void setLanguage(Context context, String lang, boolean notify) {
        updateResources(context, lang);
        saveLanguage(context, lang);
        if (notify) {
            EventBus.getDefault().postWithTag(lang, "language_change");
        }
    }

    public static String getLanguage(Context context) {
        return (String) BookConfigPrefs.getObject(context, "language");
    }

    public static void updateResources(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = toLocale(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            // Before API 17 the public locale field is set directly, since setLocale is not
            // available there.
            configuration.locale = locale;
        }
        // Also changes the process-wide default Locale, which locale-sensitive formatting anywhere
        // in the app then picks up.
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void saveLanguage(Context context, String language) {
        BookConfigPrefs.putObject(context, "language", language);
    }

    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String language = getLanguage(context);
            if (!TextUtils.isEmpty(language)) {
                context = createContextWithLocale(context, language);
                updateResources(context, language);
            }
        }
        return context;
    }

    public static void applyLanguage(Activity compatActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            String language = getLanguage(compatActivity);
            if (!TextUtils.isEmpty(language)) {
                updateResources(compatActivity, language);
            }
        }
    }

    public static Locale toLocale(String language) {
        // Only en, zh, vi and th are recognized, and any other code falls back to the current
        // default Locale; a null code throws NullPointerException from the string switch.
        switch (language) {
            case "en":
                return Locale.ENGLISH;
            case "zh":
                return Locale.CHINESE;
            case "vi":
            case "th":
                return new Locale(language);
            default:
                return Locale.getDefault();
        }
    }

    /**
     * 获取配置语言环境
     *
     * @param config 配置
     * @return Locale
     */
    public static Locale getLocale(Configuration config) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the configuration holds a locale list, and its first entry is the
            // primary locale.
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        return locale;
    }

    public static Context createContextWithLocale(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale targetLocale = toLocale(language);
        configuration.setLocale(targetLocale);
        return context.createConfigurationContext(configuration);
    }
}
