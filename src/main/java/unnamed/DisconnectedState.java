/*
 * State used by the owning client while no connection exists. connect moves the owner to its
 * connecting state, disconnect succeeds with nothing to undo, and API calls are refused by
 * throwing. Connection events are ignored. On suspension it disconnects every per-API client and
 * empties the outer client's scopes.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;

public final class DisconnectedState implements ClientState {
   public final ClientImpl owner;

   public DisconnectedState(ClientImpl owner) {
      this.owner = owner;
   }

   @Override
   public final void connect() {
      this.owner.switchToConnecting();
   }

   @Override
   public final boolean disconnect() {
      // There is nothing to tear down, so this always reports success.
      return true;
   }

   @Override
   public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T call) {
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
   }

   @Override
   public final void onConnected(Bundle bundle) {
   }

   @Override
   public final void onConnectionSuspended(int cause) {
   }

   @Override
   public final void onResultAvailable(ConnectionResult result, Api<?> api, boolean notifyOnFailure) {
   }

   @Override
   public final void onSuspended() {
      Iterator iterator = this.owner.clients.values().iterator();

      while(iterator.hasNext()) {
         Api.Client connection = (Api.Client)iterator.next();
         connection.disconnect();
      }

      ClientImpl impl = this.owner;
      // owner.owner is the outer client. Setting an empty set there drops the scopes it held.
      impl.owner.scopes = Collections.emptySet();
   }
}
