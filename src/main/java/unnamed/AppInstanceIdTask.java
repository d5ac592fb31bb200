/*
 * Fetches an app instance id through the service returned by AppMeasurement.getAppService, then
 * saves it to storage and settings and calls AppMeasurement.onAppInstanceIdUpdated. The finally
 * block hands the value to the callback through the event logger, whether the fetch succeeded,
 * found no service or threw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class AppInstanceIdTask implements Runnable {
    public final AppInstanceIdCallback callback;
    public final AppMeasurement service;
    public final zzn appMetadata;

    public AppInstanceIdTask(AppMeasurement service, zzn appMetadata, AppInstanceIdCallback callback) {
        this.service = service;
        this.appMetadata = appMetadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Starts as null so that the finally block reports null when there is no service or the
        // remote call throws.
        String value = null;
        try {
            AppMeasurement.InstanceId instanceId = AppMeasurement.getAppService(this.service);
            if (instanceId == null) {
                this.service.getLogger().getErrorLogger().log("Failed to get app instance id");
                // Returning here skips storage, settings and the update notification, but the
                // finally block still runs.
                return;
            }
            value = instanceId.fetchInstanceId(this.appMetadata);
            // A null id is neither stored nor written to settings, yet onAppInstanceIdUpdated
            // still runs afterwards.
            if (value != null) {
                this.service.getStorage().setAppInstanceId(value);
                this.service.getSettings().appInstanceId.set(value);
            }
            AppMeasurement.onAppInstanceIdUpdated(this.service);
        } catch (RemoteException e) {
            this.service.getLogger().getErrorLogger().log("Failed to get app instance id", e);
        } finally {
            // The callback always receives the result, null when fetching failed
            this.service.getEventLogger().logEvent(this.callback, value);
        }
    }
}
