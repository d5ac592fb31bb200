// Stand-in for the Brivetor SDK's string helpers (not served).
package com.brivetor.android.sdk.util;

import java.security.MessageDigest;

public final class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True when any of the values is null or empty. */
    public static boolean isEmpty(String[] values) {
        return isAnyEmpty(values);
    }

    public static boolean isAnyEmpty(String[] values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasEmpty(String[] values) {
        return isAnyEmpty(values);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String join(String separator, String[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(values[i] == null ? "" : values[i]);
        }
        return sb.toString();
    }

    /** MD5 hex digest (the request signature). */
    public static String hash(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
