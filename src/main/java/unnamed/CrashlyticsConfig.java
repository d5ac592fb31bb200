/*
 * Decides how Crashlytics is set up from Android resources and identifiers. Each check looks up a
 * named resource through FabricUtils.getResourceId, where an id of 0 means the resource is absent.
 * A stored google_app_id can yield a derived API key. Auto-initialization is read from a boolean
 * resource. Firebase app id use is chosen either by an explicit flag or by having google_app_id
 * without a Firebase identifier.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class CrashlyticsConfig {
    /**
     * Returns null when the google_app_id string resource is absent; otherwise returns its value
     * hashed and cut to 40 characters by formatApiKey.
     */
    public String getApiKey(Context context) {
        int id = FabricUtils.getResourceId(context, "google_app_id", "string");
        if (id != 0) {
            AppLogger.getLogger().log("Fabric",
                    "Generating Crashlytics ApiKey from google_app_id in Strings");
            return formatApiKey(context.getResources().getString(id));
        }
        return null;
    }

    /**
     * True if either identifier from IdentifierProvider is non-empty. A new provider is created
     * for each lookup.
     */
    public boolean hasFirebaseIdentifier(Context context) {
        if (!TextUtils.isEmpty(new IdentifierProvider().getFirebaseIdentifier(context))) {
            return true;
        } else {
            return !TextUtils.isEmpty(new IdentifierProvider().getGoogleAppId(context));
        }
    }

    /**
     * A missing resource counts as disabled; the log line is written only when the flag is true.
     */
    public boolean isAutoInitEnabled(Context context) {
        int id = FabricUtils.getResourceId(context, "io.fabric.auto_initialize", "bool");
        if (id == 0) {
            return false;
        }
        boolean enabled = context.getResources().getBoolean(id);
        if (enabled) {
            AppLogger.getLogger().log("Fabric",
                    "Found Fabric auto-initialization flag for joint Firebase/Fabric customers");
        }
        return enabled;
    }

    public boolean hasGoogleAppId(Context context) {
        int id = FabricUtils.getResourceId(context, "google_app_id", "string");
        // The id check runs first, so getString is never called with id 0.
        return (id != 0) && !TextUtils.isEmpty(context.getResources().getString(id));
    }

    public boolean shouldUseFirebaseAppId(Context context) {
        // Defaults to false when the flag is not set, so the result then depends only on the
        // resource checks.
        return FabricUtils.getBooleanValue(context,
                "com.crashlytics.useFirebaseAppId", false)
                || (hasGoogleAppId(context) && !hasFirebaseIdentifier(context));
    }

    /**
     * Needs the hash to be at least 40 characters long; a shorter result makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String formatApiKey(String apiKey) {
        return FabricUtils.hash(apiKey).substring(0, 40);
    }
}
