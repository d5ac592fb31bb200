/*
 * Keeps a binding to a device analytics service and forwards hits over it. connect binds through
 * the service connector and stores the returned service; connection callbacks arrive through the
 * static bridge methods and update the same service field. A successful connect, bind callback or
 * sent hit restarts the idle timer and schedules the inactivity alarm, and the static
 * onInactivityTimeout entry runs disconnectIfInactive to unbind. connect, disconnect, sendHit and
 * isConnected assert the worker thread and require initialization; the connection callbacks assert
 * only the worker thread.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.gtm.zzbk;

import java.util.Collections;
import java.util.List;

public final class AnalyticsServiceClient extends InitializableBase {

    /**
     * Null while not connected; connect, sendHit, isConnected and both disconnect paths test it to
     * decide the connection state.
     */
    public AnalyticsService service;
    public final InactivityAlarm inactivityAlarm;
    public final IdleTimer idleTimer;
    public final ServiceConnector serviceConnector;

    public AnalyticsServiceClient(BaseActivityComponent component) {
        super(component);
        this.idleTimer = new IdleTimer(component.getClock());
        this.serviceConnector = new ServiceConnector(this);
        this.inactivityAlarm = new ReleaseTask(this, component);
    }

    @Override
    public final void onInitialize() {

    }

    /**
     * Returns false without sending when no service is held or the remote call fails; a successful
     * send also pushes the inactivity alarm further out.
     */
    public final boolean sendHit(Hit hit) {
        Preconditions.checkNotNull(hit);
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        if (service == null) {
            return false;
        }
        // Secure hits go to the secure path and others to the insecure one; the extra list passed
        // with them is always empty.
        String path = hit.isSecure() ? ServiceConfig.getSecurePath() : ServiceConfig.getInsecurePath();
        List<zzbk> emptyList = Collections.emptyList();
        try {
            service.sendHits(hit.getParams(), hit.getTimestamp(), path, emptyList);
            resetInactivityTimer();
            return true;
        } catch (RemoteException e) {
            logMessage("Failed to send hits to AnalyticsService");
            return false;
        }
    }

    public final void disconnect() {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        try {
            // Unbinding a connection that was never bound or is already gone throws, and that is
            // swallowed so the service field below is still cleared.
            ConnectionTracker.getInstance().unbindService(getContext(), serviceConnector);
        } catch (IllegalStateException | IllegalArgumentException illegalStateException) {
        }
        // The backend is notified only when a connection actually existed, so repeated disconnects
        // notify it once.
        if (service != null) {
            service = null;
            getBackend().onDisconnected();
        }
    }

    /**
     * Restarts the idle timer and schedules the alarm the configured idle number of milliseconds
     * ahead.
     */
    public final void resetInactivityTimer() {
        idleTimer.start();
        inactivityAlarm.schedule(ConfigValues.IDLE_DISCONNECT_MILLIS.get().longValue());
    }

    public final boolean connect() {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        // Already connected: no new bind happens and the timer is not reset.
        if (service != null) {
            return true;
        }
        // A null result means binding failed; the field then stays null.
        AnalyticsService connected = serviceConnector.connect();
        if (connected == null) {
            return false;
        }
        service = connected;
        resetInactivityTimer();
        return true;
    }

    public final boolean isConnected() {
        ThreadChecker.assertWorkerThread();
        checkInitialized();
        // True exactly when a service is held.
        return (service != null ? 1 : null) != null;
    }

    /**
     * Unlike connect, this path also tells the backend that a connection now exists.
     */
    public final void onServiceConnected(AnalyticsService analyticsService) {
        ThreadChecker.assertWorkerThread();
        service = analyticsService;
        resetInactivityTimer();
        getBackend().onConnected();
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        ThreadChecker.assertWorkerThread();
        if (service != null) {
            service = null;
            logMessage("Disconnected from device AnalyticsService", componentName);
            getBackend().onDisconnected();
        }
    }

    /**
     * Does nothing when the connection is already gone, so the inactivity message is logged only
     * while connected.
     */
    public final void disconnectIfInactive() {
        ThreadChecker.assertWorkerThread();
        if (!isConnected()) {
            return;
        }
        logMessage("Inactivity, disconnecting from device AnalyticsService");
        disconnect();
    }

    /**
     * Static bridges forwarding to the instance methods, for callers that hold only the client.
     */
    public static void onInactivityTimeout(AnalyticsServiceClient client) {
        client.disconnectIfInactive();
    }

    public static void callOnServiceConnected(AnalyticsServiceClient client, AnalyticsService analyticsService) {
        client.onServiceConnected(analyticsService);
    }

    public static void callOnServiceDisconnected(AnalyticsServiceClient client, ComponentName componentName) {
        client.onServiceDisconnected(componentName);
    }

    public static ServiceConnector getServiceConnector(AnalyticsServiceClient client) {
        return client.serviceConnector;
    }
}
