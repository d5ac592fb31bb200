package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUtils {

    /**
     * Whether the activity's theme makes its window translucent or floating (Android 8.0 refuses a
     * fixed orientation for those).
     */
    public static boolean isTranslucentOrFloating(android.app.Activity activity) {
        android.content.res.TypedArray a = activity.obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Clears the orientation the manifest fixed, so Android 8.0 does not throw for a translucent
     * activity.
     */
    public static void fixOrientation(android.app.Activity activity) {
        try {
            java.lang.reflect.Field field = android.app.Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((android.content.pm.ActivityInfo) field.get(activity)).screenOrientation =
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics and truncates; for example, 3 dp at density 2.625 gives
        // 7.875, which becomes 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

}
