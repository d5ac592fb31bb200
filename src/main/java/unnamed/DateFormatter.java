package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of what the user types as an account, and dates written out for display.
 */
public final class DateFormatter {

    /**
     * An account name is valid when it is an e-mail address.
     */
    public static boolean isValid(String text) {
        return isEmail(text);
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
