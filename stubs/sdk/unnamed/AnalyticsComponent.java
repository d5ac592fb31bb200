// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the base of the analytics
// components; they log, and reach the context, clock and client id, through the analytics context
// they belong to.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;

public class AnalyticsComponent {
    private static final String TAG = "GAv4";

    public final BaseActivityComponent context;

    public AnalyticsComponent(BaseActivityComponent context) {
        this.context = context;
    }

    public Context getContext() {
        return context.context;
    }

    public ClientIdProvider getClientIdProvider() {
        return context.getClientIdProvider();
    }

    public BaseActivityComponent getComponent() {
        return context;
    }

    public Clock getClock() {
        return context.getClock();
    }

    public AnalyticsLogger getLogger() {
        return context.getLogger();
    }

    public AnalyticsBackend getBackend() {
        return context.getBackend();
    }

    public ServiceConfig getConfig() {
        return context.getConfig();
    }

    public void logMessage(String message, Object... values) {
        Log.i(TAG, Logger.formatMessage(message, values));
    }

    public void logInfo(String message, Object... values) {
        Log.i(TAG, Logger.formatMessage(message, values));
    }

    public void logDebug(String message, Object... values) {
        Log.d(TAG, Logger.formatMessage(message, values));
    }

    public void logVerbose(String message, Object... values) {
        Log.v(TAG, Logger.formatMessage(message, values));
    }

    public void logError(String message, Object... values) {
        Log.e(TAG, Logger.formatMessage(message, values));
    }

    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    public void logVerbose(String message, Object value) {
        Log.v(TAG, message + ": " + value);
    }

    public void logWarn(String message) {
        Log.w(TAG, message);
    }

    public void logWarn(String message, Object value) {
        Log.w(TAG, message + ": " + value);
    }

    public void logException(String message, Object value) {
        Log.e(TAG, message + ": " + value);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
