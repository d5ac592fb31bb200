package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of what the user types as an account.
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
}
