/*
 * Lets the event manager ask the owning client whether it is connected, which delegates to the
 * client's current state. It supplies no connection hint.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsClientEventManager;

import android.os.Bundle;

public final class ConnectionStatusCallback implements GmsClientEventManager.GmsClientEventState {
   public final GoogleApiClientImpl client;

   public ConnectionStatusCallback(GoogleApiClientImpl client) {
      this.client = client;
   }

   @Override
   public final Bundle getConnectionHint() {
      return null;
   }

   @Override
   public final boolean isConnected() {
      return this.client.isClientConnected();
   }
}
