// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): a message digest by name, null when the
// algorithm is missing; whether a hit URL is https.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {
    public static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static boolean isSecureUrl(String url) {
        return url != null && url.startsWith("https:");
    }
}
