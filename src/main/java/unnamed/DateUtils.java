/*
 * Date formatting and parsing helpers built on SimpleDateFormat, choosing between a date-only
 * pattern and a date-and-minute pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatDate(long date, boolean withTime) {
        String pattern = getDatePattern(withTime);
        return formatDate(date, pattern);
    }

    public static String formatDate(long date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date(date));
    }

    public static long parseDate(String date, boolean withTime) {
        String pattern = getDatePattern(withTime);
        return parseDate(date, pattern);
    }

    /**
     * Any failure, including a null or non-matching string, is printed and yields 0.
     */
    public static long parseDate(String date, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.parse(date).getTime();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getDatePattern(boolean withTime) {
        String pattern;
        if (withTime) {
            // Minute precision on a 24-hour clock; false drops the time part.
            pattern = "yyyy-MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd";
        }
        return pattern;
    }
}
