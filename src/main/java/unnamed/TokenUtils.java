/*
 * Produces random tokens from 8 secure-random bytes, encoded as URL-safe Base64 without padding on
 * a single line, which gives 11 characters. maskedValue returns a fixed mask string.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Random token utilities
 */
public final class TokenUtils {

  public static final SecureRandom secureRandom = new SecureRandom();

  public static String generateToken() {
    byte[] tokenBytes = new byte[8];
    secureRandom.nextBytes(tokenBytes);
    return Base64.encodeToString(tokenBytes, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
  }

  public static Object maskedValue() {
    return "#####";
  }
}
