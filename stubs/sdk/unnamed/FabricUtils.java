// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): resource lookups and hashing.
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FabricUtils {
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static boolean getBooleanValue(Context context, String name, boolean defaultValue) {
        int id = getResourceId(context, name, "bool");
        if (id != 0) {
            return context.getResources().getBoolean(id);
        }
        id = getResourceId(context, name, "string");
        return id != 0 ? Boolean.parseBoolean(context.getString(id)) : defaultValue;
    }

    /** SHA-1 of the text, in lower-case hex. */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
