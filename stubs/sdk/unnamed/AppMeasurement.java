// Stand-in for the Firebase measurement service core (served play-services-measurement-impl has it
// only under obfuscated names), with what AppInstanceIdTask uses: the app instance id is kept in
// storage and settings, and handed to the waiting callback.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzn;

public class AppMeasurement {
    /** The measurement service that knows the app instance id. */
    public interface InstanceId {
        String fetchInstanceId(zzn appMetadata) throws RemoteException;
    }

    public static class ErrorLogger {
        public void log(String message) {
            Log.e("FA", message);
        }

        public void log(String message, Exception e) {
            Log.e("FA", message, e);
        }
    }

    public static class Logger {
        private final ErrorLogger errorLogger = new ErrorLogger();

        public ErrorLogger getErrorLogger() {
            return errorLogger;
        }
    }

    public static class Storage {
        public String appInstanceId;

        public void setAppInstanceId(String id) {
            appInstanceId = id;
        }
    }

    public static class Property {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    public static class Settings {
        public final Property appInstanceId = new Property();
    }

    public static class EventLogger {
        public void logEvent(AppInstanceIdCallback callback, String value) {
            callback.onAppInstanceId(value);
        }
    }

    public InstanceId appService;
    public String cachedAppInstanceId;
    private final Logger logger = new Logger();
    private final Storage storage = new Storage();
    private final Settings settings = new Settings();
    private final EventLogger eventLogger = new EventLogger();

    public static InstanceId getAppService(AppMeasurement measurement) {
        return measurement.appService;
    }

    public static void onAppInstanceIdUpdated(AppMeasurement measurement) {
        measurement.cachedAppInstanceId = measurement.settings.appInstanceId.value;
    }

    public Logger getLogger() {
        return logger;
    }

    public Storage getStorage() {
        return storage;
    }

    public Settings getSettings() {
        return settings;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }
}
