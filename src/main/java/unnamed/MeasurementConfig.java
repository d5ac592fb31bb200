package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.StringResourceValueReader;
import com.google.android.gms.common.internal.zzp;

/**
 * Holds the google app id and the measurement flag read from the app's resources.
 */
@Deprecated
public final class MeasurementConfig {
    /**
     * Guards creation of and access to the instance.
     */
    public static final Object lock = new Object();
    /**
     * Instance created by {@link #initialize(Context)}.
     */
    public static MeasurementConfig instance;
    /**
     * Whether google_app_measurement_enable is set to 0.
     */
    public final boolean measurementExplicitlyDisabled;
    /**
     * The google app id, or null when it is missing.
     */
    public final String googleAppId;
    /**
     * The status of attempting to parse the resource file.
     */
    public final Status status;
    /**
     * Measurements enabled value; true unless explicitly disabled.
     */
    public final boolean measurementEnabled;

    /**
     * Initialize the measurement config. Should be called to initialize. This will reuse
     * an existing instance if it exists.
     *
     * @param context the current context.
     * @return the status of the config which will indicate if the load was a success or not.
     */
    public static Status initialize(Context context) {
        Preconditions.checkNotNull(context, "Context must not be null.");
        // The first call creates and caches the instance. Later calls return the cached status and
        // ignore their context.
        synchronized (lock) {
            if (instance == null) {
                instance = new MeasurementConfig(context);
            }
            return instance.status;
        }
    }

    public static boolean isMeasurementExplicitlyDisabled() {
        return requireInstance("isMeasurementExplicitlyDisabled").measurementExplicitlyDisabled;
    }

    public static String getGoogleAppId() {
        return requireInstance("getGoogleAppId").googleAppId;
    }

    public MeasurementConfig(Context context) {
        android.content.res.Resources resources = context.getResources();
        String setting = "integer";
        // The package name is taken from a known resource id, so the identifier lookups search
        // that resource's package.
        String packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        // getIdentifier returns 0 when the resource is absent. Measurement then stays enabled and
        // is not marked explicitly disabled.
        int resId = resources.getIdentifier("google_app_measurement_enable", setting, packageName);
        boolean enabled = true;
        if (resId != 0) {
            int rawValue = resources.getInteger(resId);
            // Any nonzero value enables measurement. For example, 0 gives enabled false and
            // explicitly disabled true, while 5 gives enabled true.
            enabled = rawValue != 0;
            this.measurementExplicitlyDisabled = !enabled;
        } else {
            this.measurementExplicitlyDisabled = false;
        }
        this.measurementEnabled = enabled;
        String id = zzp.zzc(context);
        // The string resource is read only when the loader returns null. An empty id from the
        // loader is not retried and counts as missing.
        if (id == null) {
            StringResourceValueReader stringResources = new StringResourceValueReader(context);
            id = stringResources.getString("google_app_id");
        }
        boolean isEmpty = TextUtils.isEmpty(id);
        // A null or empty id yields status 10 and a null googleAppId. The instance is still
        // cached, so later initialize calls return this same failure.
        if (isEmpty) {
            this.status = new Status(10,
                    "Missing google app id value from from string resources" + " with name google_app_id.");
            this.googleAppId = null;
        } else {
            this.googleAppId = id;
            this.status = Status.RESULT_SUCCESS;
        }
    }

    /**
     * This throws IllegalStateException naming the calling api if initialize has not run.
     */
    public static MeasurementConfig requireInstance(String api) {
        synchronized (lock) {
            if (instance == null) {
                throw new IllegalStateException("Initialize must be called before " + api + ".");
            }
            return instance;
        }
    }
}
