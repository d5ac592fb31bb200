/*
 * Static helpers for app-wide data and actions: reading manifest meta-data and the version name,
 * opening store pages and URLs, building a cached user agent, and looking up or calling classes by
 * name through reflection. init must run first, because it stores the application context that
 * getUserAgent reads and it fills the static userAgent and fileProviderAuthority fields.
 * getBuildNo builds on getMetaValue, which picks a Bundle getter from the type of the default
 * passed in.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public final class AppInfo {

    /**
     * Cached by getUserAgent; once non-empty it is returned without being rebuilt.
     */
    public static String userAgent;
    public static String fileProviderAuthority;

    public static Context appContext;

    /**
     * A numeric buildNo makes the string lookup fall back to "", so it is read again as an int,
     * e.g. 42 gives "42"; a missing key gives "0".
     */
    public static String getBuildNo(Context context) {
        String buildNo = (String) getMetaValue(context, "buildNo", "");
        if (TextUtils.isEmpty(buildNo)) {
            return "" + (Integer) getMetaValue(context, "buildNo", 0);
        }
        return buildNo;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        fileProviderAuthority = context.getPackageName() + ".fileprovider";
        // Runs after appContext is set, since getUserAgent builds the agent from that context.
        getUserAgent();
    }

    public static void openMarket(Context context, String pkgName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + pkgName));
            // Bound to the Play Store app, so resolveActivity fails when that app is absent and
            // the web page below is tried; if neither resolves, nothing opens.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
            if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(browserIntent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A default outside the five listed types leaves value null, and missing meta-data or any
     * thrown exception or error also returns the default, e.g. key absent with default 5 gives 5.
     */
    public static Object getMetaValue(Context context, String key, Object defaultValue) {
        Object value = null;
        try {
            Bundle bundle = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).applicationInfo.metaData;
            if (defaultValue instanceof Integer) {
                value = bundle.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = bundle.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof String) {
                value = bundle.getString(key);
            } else if (defaultValue instanceof Float) {
                value = bundle.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                value = bundle.getBoolean(key, (Boolean) defaultValue);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return value != null ? value : defaultValue;
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the activity; a URL no app handles throws
        // ActivityNotFoundException to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) return userAgent;
        // Fall back to a WebView and then the system property when the default agent is unavailable
        try {
            userAgent = WebSettings.getDefaultUserAgent(appContext);
        } catch (Throwable e) {
            try {
                userAgent = new WebView(appContext).getSettings().getUserAgentString();
            } catch (Throwable e1) {
                userAgent = System.getProperty("http.agent");
            }
        }
        // Each newly built agent gets this fixed prefix, and a null platform agent leaves just the
        // prefix.
        StringBuilder append = new StringBuilder().append("okhttp/3.12.0 ");
        if (userAgent == null) {
            userAgent = "";
        }
        userAgent = append.append(userAgent).toString();
        return userAgent;
    }

    public static boolean isClassAvailable(String className) {
        try {
            if (TextUtils.isEmpty(className)) return false;
            if (Class.forName(className) != null) return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * A null methodName creates an instance through the no-argument constructor; otherwise a
     * parameterless declared method is invoked with the class as receiver, which static methods
     * ignore. Any exception returns null.
     */
    public static Object invokeStatic(String className, String methodName) {
        try {
            if (TextUtils.isEmpty(className)) {
                return false;
            }
            Class clazz = Class.forName(className);
            if (methodName == null) {
                return clazz.newInstance();
            }
            Method method = clazz.getDeclaredMethod(methodName);
            if (method != null) {
                return method.invoke(clazz);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
