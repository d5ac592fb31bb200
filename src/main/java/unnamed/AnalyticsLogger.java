/*
 * Formats log lines and forwards them to the tracker's monitor, and exposes the last initialized
 * instance through a static field. formatArg first reduces each argument to coarse text, so
 * numbers of 100 or more in magnitude show only their digit range. The arguments are then merged
 * into the message, which is prefixed with level and mode characters.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public class AnalyticsLogger extends InitializableBase {
    /**
     * Set only in onInitialize; null until an instance is initialized.
     */
    public static AnalyticsLogger instance;

    public AnalyticsLogger(BaseActivityComponent baseComponent) {
        super(baseComponent);
    }

    public static AnalyticsLogger getInstance() {
        return instance;
    }

    /**
     * Reduces a value to loggable text. Null stays null, an Integer is widened to Long, and
     * magnitudes under 100 print exactly. Larger ones print as a range by digit count, e.g. 12345
     * gives 10000...99999 and -12345 gives -10000...-99999. Booleans print as is, throwables as
     * their canonical class name, and anything else as a dash.
     */
    public static String formatArg(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Integer) {
            obj = Long.valueOf((long) ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            Long l = (Long) obj;
            if (Math.abs(l.longValue()) < 100) {
                return String.valueOf(obj);
            }
            String valueOf = String.valueOf(obj);
            String str = "-";
            if (valueOf.charAt(0) != '-') {
                str = "";
            }
            String valueOf2 = String.valueOf(Math.abs(l.longValue()));
            return str + Math.round(Math.pow(10, (double) (valueOf2.length() - 1))) + "..." + str
                    + Math.round(Math.pow(10, (double) valueOf2.length()) - 1);
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            if (obj instanceof Throwable) {
                return obj.getClass().getCanonicalName();
            }
            return "-";
        }
    }

    public final void logDiscarded(Hit hit, String str) {
        String hitData = hit != null ? hit.toString() : "no hit data";
        logMessage("Discarding hit. " + str, hitData);
    }

    public final void logDiscarded(Map<String, String> hitParams, String str) {
        String str2 = "no hit data";
        if (hitParams != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : hitParams.entrySet()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(',');
                }
                stringBuilder.append(entry.getKey()).append('=').append(entry.getValue());
            }
            str2 = stringBuilder.toString();
        }
        logMessage("Discarding hit. " + str, str2);
    }

    public final synchronized void logInternal(int logLevel, String message, Object param1, Object param2, Object param3) {
        int bandwidthIdentifierChar;
        Preconditions.checkNotNull((Object) message);
        // Clamps the level into 0..8 so it always indexes the nine-character string below; e.g. 5
        // picks W and 12 is clamped to 8.
        if (logLevel < 0) {
            logLevel = 0;
        }
        if (logLevel >= 9) {
            logLevel = 8;
        }
        if (getConfig().isServiceMode()) {
            bandwidthIdentifierChar = 67;
        } else {
            bandwidthIdentifierChar = 99;
        }
        char typeChar = "01VDIWEA?".charAt(logLevel);
        String group = LogConfig.tag;
        message = Logger.formatMessage(message, formatArg(param1), formatArg(param2), formatArg(param3));
        // Builds 3, the level character, C or c by service mode, the tag, a colon and the message,
        // then caps the result at 1024 characters.
        message = new StringBuilder(String.valueOf(group).length() + 4 + String.valueOf(message).length())
                .append("3").append(typeChar).append((char) bandwidthIdentifierChar).append(group).append(":")
                .append(message).toString();
        if (message.length() > 1024) {
            message = message.substring(0, 1024);
        }
        // Without a tracker the line is dropped.
        Tracker2 tracker = getComponent().getTracker();
        if (tracker != null) {
            tracker.getMonitor().log(message);
        }
    }

    @Override
    public final void onInitialize() {
        // Publishes this object as the one getInstance returns, under the class lock.
        synchronized (AnalyticsLogger.class) {
            instance = this;
        }
    }
}
