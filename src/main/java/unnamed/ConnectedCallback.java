/*
 * Connection callbacks for a separate client that is built only to clear the default account. When
 * that client connects, it hands the client and the pending status result to the owning
 * implementation. Suspension is ignored.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedCallback implements GoogleApiClient.ConnectionCallbacks {
   public final AtomicReference clientReference;
   public final StatusPendingResult callback;
   public final GoogleApiClientImpl client;

   public ConnectedCallback(GoogleApiClientImpl client, AtomicReference clientReference, StatusPendingResult callback) {
      this.client = client;
      this.clientReference = clientReference;
      this.callback = callback;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      GoogleApiClientImpl impl = this.client;
      GoogleApiClient signInClient = (GoogleApiClient)this.clientReference.get();
      StatusPendingResult pendingResult = this.callback;
      // The client is read from the reference only now because the reference is filled after the
      // builder returns. The callback is attached before the client exists.
      GoogleApiClientImpl.enqueueStatusCallbackOf(impl, signInClient, pendingResult, true);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
   }
}
