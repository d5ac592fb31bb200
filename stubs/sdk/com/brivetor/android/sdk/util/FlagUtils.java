// Stand-in for the Brivetor SDK's bit-flag helper (not served).
package com.brivetor.android.sdk.util;

public final class FlagUtils {
    public static boolean hasFlag(int flags, int flag) {
        return flag != 0 && (flags & flag) == flag;
    }
}
