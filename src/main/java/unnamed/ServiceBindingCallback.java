/*
 * Receives the result of binding one API's service and feeds it into the connection manager's step
 * logic. It holds the manager weakly and insists on running on the client's handler thread. Under
 * the manager's lock, it records a failed result and then starts the remote step once the
 * finishing check passes.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;

public final class ServiceBindingCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
   public final Api<?> api;
   public final boolean notifyOnFailure;
   public final WeakReference<ConnectionManager> clientRef;

   public ServiceBindingCallback(ConnectionManager manager, Api<?> api, boolean notifyOnFailure) {
      // A weak reference, so this callback does not keep the manager alive. Reports arriving after
      // the manager is collected are dropped.
      this.clientRef = new WeakReference(manager);
      this.api = api;
      this.notifyOnFailure = notifyOnFailure;
   }

   @Override
   public final void onReportServiceBinding(ConnectionResult result) {
      ConnectionManager manager = (ConnectionManager)this.clientRef.get();
      if (manager != null) {
         // Fails checkState when called on any thread other than the outer client's looper.
         Preconditions.checkState(Looper.myLooper() == ConnectionManager.clientOf(manager).owner.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
         ConnectionManager.lockOf(manager).lock();

         try {
            // The report is acted on only while the manager's step check for 0 passes. Otherwise
            // nothing changes.
            if (ConnectionManager.callCheckStep(manager, 0)) {
               if (!result.isSuccess()) {
                  // Only failures are recorded, along with this API and its notify flag. A
                  // successful bind records nothing here.
                  ConnectionManager.callRecordResult(manager, result, this.api, this.notifyOnFailure);
               }

               // The remote step starts only when callFinishStep returns true.
               if (ConnectionManager.callFinishStep(manager)) {
                  ConnectionManager.callBeginRemoteStep(manager);
               }
            }
         } finally {
            ConnectionManager.lockOf(manager).unlock();
         }

      }
   }

   public static boolean isNotifyOnFailure(ServiceBindingCallback callback) {
      return callback.notifyOnFailure;
   }
}
