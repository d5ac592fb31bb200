package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton. init must run before any tracking call, because firebaseAnalytics and
 * context stay null until then. Only logScreen, logEvent and logPurchase catch exceptions.
 */
public class Analytics {
    public static final Analytics instance = new Analytics();
    public FirebaseAnalytics firebaseAnalytics;
    public Context context;

    public static void logError(Throwable e) {
        e.printStackTrace();
        CrashLogger.logException(e);
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.context = context;
    }

    /**
     * Sends "any_read" with the screen name under "event". The AppsFlyer level event that follows
     * ignores the name and always carries an empty af_content.
     */
    public void logScreen(final Activity activity, String name) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event", name);
            firebaseAnalytics.logEvent("any_read", bundle);
            firebaseAnalytics.setCurrentScreen(activity, name, null /* class override */);
            trackLevelAchieved(name);
        } catch (Exception e) {
            logError(e);
        }
    }

    public void logEvent(String key, Object dynamic) {
        try {
            Bundle params = toBundle(dynamic);
            // "add_to_cart" events are converted but never sent to Firebase.
            if (!"add_to_cart".equals(key))
                firebaseAnalytics.logEvent(key, params);
        } catch (Exception e) {
            logError(e);
        }
    }

    /**
     * Bundles are copied as they are. Any other object goes through Xu into a string map. "userId"
     * is put first, so a map key with that name overwrites it as a string. On failure the partly
     * filled bundle is still returned.
     */
    public final Bundle toBundle(Object dynamic) {
        Bundle params = new Bundle();
        if (dynamic instanceof Bundle) {
            params.putAll((Bundle) dynamic);
        } else {
            try {
                Gson converter = new Gson();
                String json = converter.toJson(dynamic);
                Map<String, String> stringMap = (Map<String, String>) converter.fromJson(json, new StringMapRequest(this).getType());

                params.putLong("userId", SessionManager.getInstance().getCurrentProfile().getUserId());

                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                    if (entry != null) {
                        params.putString(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception e) {
                logError(e);
            }
        }

        return params;
    }

    public void logPurchase(Object dynamic, String productId, String unit) {
        Bundle params = toBundle(dynamic);

        // unit goes into the Firebase bundle only when non-empty. The AppsFlyer map always gets
        // it, null included.
        if (!TextUtils.isEmpty(unit)) {
            params.putString("unit", unit);
        }

        try {
            firebaseAnalytics.logEvent("ecommerce_purchase", params);
            final Map<String, Object> map = new HashMap<>();
            map.put("price", productId);
            map.put("unit", unit);
            AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", map);
        } catch (Exception e) {
            logError(e);
        }
    }

    public void setUserId(long userId) {
        firebaseAnalytics.setUserId(userId + "");
    }

    public void setGender(boolean isMale) {
        setUserProperty("sex", isMale ? "male" : "female");
    }

    public void setBirthday(int birthday) {
        // birthday is in seconds. The long literal keeps the multiply from overflowing int:
        // 946684800 * 1000L = 946684800000 ms, well past 2147483647.
        setUserProperty("birth", DateFormatter.format(birthday * 1000L, "yyyy-MM-dd"));
    }

    public void trackLevelAchieved(String name) {
        final Map<String, Object> map = new HashMap<>();
        map.put("af_content", "");
        AppsFlyerLib.getInstance().trackEvent(context, "af_level_achieved", map);
    }

    public void trackContentList(String s, String s1) {
        final Map<String, Object> map = new HashMap<>();
        map.put("af_content_id", s);
        map.put("af_content_list", Arrays.asList(s1));
        AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", map);
    }

    public void trackPurchase(long bookId, String category, String title, String chapter, float money) {
        final Map<String, Object> map = new HashMap<>();

        map.put("af_order_id", chapter);

        map.put("af_content_id", bookId);
        map.put("af_content_type", category);
        map.put("af_content", title);
        map.put("af_price", money);
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", map);
    }

    public void trackReadStart(String s) {
        final Map<String, Object> map = new HashMap<>();
        map.put("af_content_id", s);
        // Start and end times are sent as strings of epoch milliseconds.
        map.put("af_event_start", System.currentTimeMillis() + "");
        AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", map);
    }


    public void trackReadEnd(String s) {

        final Map<String, Object> map = new HashMap<>();
        map.put("af_content_id", s);
        map.put("af_event_end", System.currentTimeMillis() + "");
        AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", map);
    }

    public void setUserProperty(String key, String value) {
        firebaseAnalytics.setUserProperty(key, value);
    }

    public void setName(String value) {
        setUserProperty("name", value);
    }

    public void logReadEvent(String key, String valueKey) {
        Bundle bundle = new Bundle();
        bundle.putString(key, valueKey);
        firebaseAnalytics.logEvent("any_read", bundle);

        trackContentList(key, valueKey);
    }
}
