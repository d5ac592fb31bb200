// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): string resources, the build id and the
// ids made from them.
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.security.MessageDigest;

public final class AppInfoUtil {
    /** The string resource of that name, or "" when the app has none. */
    public static String getStringResourceValue(Context context, String name) {
        int id = FabricUtils.getResourceId(context, name, "string");
        return id != 0 ? context.getString(id) : "";
    }

    /** The app's build id (io.fabric.android.build_id or com.crashlytics.android.build_id), or null. */
    public static String resolveBuildId(Context context) {
        int id = FabricUtils.getResourceId(context, "io.fabric.android.build_id", "string");
        if (id == 0) {
            id = FabricUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
        }
        return id != 0 ? context.getString(id) : null;
    }

    /** SHA-1 of the non-null parts joined, or null when there is none. */
    public static String createIdFrom(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part.replace("-", "").toLowerCase());
            }
        }
        return sb.length() > 0 ? FabricUtils.hash(sb.toString()) : null;
    }

    /** SHA-1 of the app icon's bytes, in hex, or null when it can't be read. */
    public static String resolveInstanceIdentifier(Context context) {
        try (InputStream in = context.getResources().openRawResource(context.getApplicationInfo().icon)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
