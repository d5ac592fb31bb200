// Stand-in for the Firebase measurement SDK's connection to the measurement service (served
// play-services-measurement has it only under obfuscated names). Services are not rebuilt: with no
// service set, a task takes its failure path.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ServiceBinder {
    /** The calls the tasks make on the measurement service. */
    public interface Service {
        void performAction(Bundle arguments, ResultHolder result, long timestamp) throws RemoteException;

        void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

        void logHealthData(int type, String tag, IObjectWrapper data1, IObjectWrapper data2, IObjectWrapper data3) throws RemoteException;

        void setUserId(String userId, long timestamp) throws RemoteException;
    }

    /** The call the ad exposure stub makes on the ad service. */
    public interface AdService {
        void beginAdUnitExposure(String adUnitId, String descriptor) throws RemoteException;
    }

    public Service service;
    public AdService adService;

    public static Service getService(ServiceBinder binder) {
        return binder.service;
    }

    public static AdService getAdService(ServiceBinder binder) {
        return binder.adService;
    }

    /** A call to the service, made when the task runs. */
    public abstract class Task implements Runnable {
        public final long timestamp = System.currentTimeMillis();
        public final boolean reportFailure;

        public Task() {
            this(true);
        }

        public Task(boolean reportFailure) {
            this.reportFailure = reportFailure;
        }

        public abstract void execute() throws RemoteException;

        public void handleFailure() {
        }

        @Override
        public void run() {
            if (service == null) {
                handleFailure();
                return;
            }
            try {
                execute();
            } catch (RemoteException | RuntimeException e) {
                handleFailure();
            }
        }
    }

    /** A task whose service call answers through a result holder. */
    public abstract class BoundTask extends Task {
        public final long callback = timestamp;
    }

    /** A call made on behalf of one caller (an ad unit, a user id). */
    public abstract class Stub {
        public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
        public final long timestamp = System.currentTimeMillis();

        public void exposeAd() throws RemoteException {
        }

        public void applyUserId() throws RemoteException {
        }
    }

    /** Activity callbacks that report to the binder. */
    public static class LifecycleCallbacks {
        public final ServiceBinder binder;

        public LifecycleCallbacks(ServiceBinder binder) {
            this.binder = binder;
        }
    }
}
