/*
 * Tracks each user's daily reading time in BookConfigPrefs, under keys ending in the current
 * profile's user id. Each call to isNewDay stores today's yyyy-MM-dd date, so the reset to zero
 * happens on the first read or write after the date changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReadTimeHelper {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static int getReadTimeOfToday(Context context) {
        if (isNewDay(context)) {
            BookConfigPrefs.putInt(context, getReadTimeKey(), 0);
            return 0;
        } else {
            return BookConfigPrefs.getInt(context, getReadTimeKey());
        }
    }

    public static String getReadTimeDateKey() {
        return "KEY_READ_TIME_DATE-" + SessionManager.getInstance().getCurrentProfile().getUserId();
    }

    public static String getReadTimeKey() {
        return "KEY_READ_TIME-" + SessionManager.getInstance().getCurrentProfile().getUserId();
    }

    /**
     * Returns false when no date was stored yet, so first use never counts as a new day; because
     * today's date is written before comparing, a second call on the same day returns false.
     */
    public static boolean isNewDay(Context context) {
        String date = (String) BookConfigPrefs.getObject(context, getReadTimeDateKey());
        String compare = dateFormat.format(new Date());
        BookConfigPrefs.putObject(context, getReadTimeDateKey(), compare);
        if (TextUtils.isEmpty(date)) {
            return false;
        } else {
            return !compare.equals(date);
        }
    }

    public static String getNextTimeKey() {
        return "KEY_NEXT_TIME-" + SessionManager.getInstance().getCurrentProfile().getUserId();
    }

    public static void setNextTime(Context context, int nextTime) {
        if (isNewDay(context)) {
            BookConfigPrefs.putInt(context, getReadTimeKey(), 0);
        } else {
            BookConfigPrefs.putInt(context, getReadTimeKey(), nextTime);
        }
    }
}
