/*
 * Stateless display helpers: a theme check and a reflective orientation reset for translucent
 * activities, dp-to-pixel conversion, screen metrics, unconstrained view measurement, and
 * navigation bar detection and hiding. Each helper reads only from the context, activity or system
 * resources it is given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public class DisplayUtils {

    /**
     * Whether the activity's theme makes its window translucent or floating (Android 8.0 refuses a
     * fixed orientation for those).
     */
    public static boolean isTranslucentOrFloating(android.app.Activity activity) {
        android.content.res.TypedArray a = activity.obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            // Index 0 and index 1 follow the order of the attribute array above, and a missing
            // attribute counts as false.
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            // The TypedArray is recycled in finally, so it is handed back on every path out of the
            // method.
            a.recycle();
        }
    }

    /**
     * Clears the orientation the manifest fixed, so Android 8.0 does not throw for a translucent
     * activity.
     */
    public static void fixOrientation(android.app.Activity activity) {
        try {
            // The private field is reached by reflection; any failure, such as the field being
            // absent, is printed and the orientation is left unchanged.
            java.lang.reflect.Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((android.content.pm.ActivityInfo) field.get(activity)).screenOrientation =
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system resources rather than an app context, and the cast truncates: 1 dp at
        // density 1.5 gives 1.5, which becomes 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Measures the view unconstrained, so its measured size can be read before it is shown. */
    public static void measureView(View view) {
        // With UNSPECIFIED the size 0 is ignored, and the same spec serves for both width and
        // height.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    public static boolean hasNavigationBar(Activity activity) {
        // A device without a permanent menu key is taken to show an on-screen navigation bar.
        return !ViewConfiguration.get(activity).hasPermanentMenuKey();
    }

    public static void hideNavigationBar(Activity activity) {
        // The sticky immersive flag lets the bar reappear on a swipe and then hide again; the
        // layout flag lays content out as if the bar were absent.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
