package unnamed;

import android.util.Log;

/**
 * Writes to android.util.Log under the tag given at construction. Only error and info output are
 * defined here.
 */
public class AndroidLogger extends BaseLogger {

public static final long serialVersionUID = -1227274521521287937L;


    /** Constructor
     *
     *  @param logTag  The {@code String} with the tag to use for the logging
     */
    public AndroidLogger(final String logTag) {
        // tag is an inherited field and is used by every log call.
        tag = logTag;

    }


    /**
     * Output a log of {@code ERROR} level using the specified message
     *
     * @param message  The {@link java.lang.String} containing the message for the log output
     */
    @Override
	public void error(final String message) {
        Log.e(tag, message);
    }

    /**
     * Output a log of {@code INFO} level using the specified message
     *
     * @param message  The {@link java.lang.String} containing the message for the log output
     */
    @Override
	public void info(final String message) {
        Log.i(tag, message);
    }


    @Override
    public void error(final String message, Throwable tx) {
        Log.e(tag, message,tx);

    }

}
