package unnamed;

/**
 * Joins a log message and its non-null values: "message: a, b".
 */
public final class Logger {
    public static String formatMessage(String message, Object... values) {
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object value : values) {
            if (value != null) {
                sb.append(separator).append(value);
                separator = ", ";
            }
        }
        return sb.toString();
    }
}
