/*
 * Checks Play services availability for a batch of clients, then either fails the whole batch or
 * connects each client with its own callback. A failing status is posted to the manager's client
 * as a FailureDeliveryTask. On success the sign-in client connects first. A client that still
 * fails its own check in the final loop gets a ConnectFailureCall posted instead of connecting.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.internal.GoogleApiAvailabilityCache;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Map;

public final class ConnectAllTask extends LockedRunnable {
  public final Map<Api.Client, ServiceBindingCallback> clientCallbacks;
  public final ConnectionManager manager;

  public ConnectAllTask(ConnectionManager manager, Map<Api.Client, ServiceBindingCallback> clientCallbacks) {
    super(manager, null);
    this.manager = manager;
    this.clientCallbacks = clientCallbacks;
  }

  @Override
  public final void execute() {
    GoogleApiAvailabilityCache availability = new GoogleApiAvailabilityCache(ConnectionManager.errorMapperOf(manager));
    ArrayList<Api.Client> connectionsWithoutGoogleApiAvailability = new ArrayList<>();
    ArrayList<Api.Client> connectionsWithGoogleApiAvailability = new ArrayList<>();

    // A client goes in the first list if it needs no Play services or its callback is flagged to
    // be notified on failure. Only the second list drives the strict check below.
    for (Api.Client client : clientCallbacks.keySet()) {
      if (!client.requiresGooglePlayServices() || ServiceBindingCallback.isNotifyOnFailure(clientCallbacks.get(client))) {
        connectionsWithoutGoogleApiAvailability.add(client);
      } else {
        connectionsWithGoogleApiAvailability.add(client);
      }
    }

    // Stays -1 only when no clients were given, which then counts as failure.
    int status = -1;
    // With no client strictly needing Play services, one available client is enough: statuses
    // non-zero then 0 end the loop with 0.
    if (connectionsWithGoogleApiAvailability.isEmpty()) {
      int size = connectionsWithoutGoogleApiAvailability.size();
      int i = 0;
      while (i < size) {
        Api.Client connection = connectionsWithoutGoogleApiAvailability.get(i);
        status = availability.getClientAvailability(ConnectionManager.contextOf(manager), connection);
        if (status == 0) {
          break;
        }
        i++;
      }
    } else {
      // Otherwise every such client must return 0, and the first non-zero status stops the loop
      // and becomes the failure code.
      int size = connectionsWithGoogleApiAvailability.size();
      for (int i = 0; i < size; i++) {
        Api.Client connection = connectionsWithGoogleApiAvailability.get(i);
        status = availability.getClientAvailability(ConnectionManager.contextOf(manager), connection);
        if (status != 0) {
          break;
        }
      }
    }

    // A non-zero status fails the whole batch with that code and connects nothing.
    if (status != 0) {
      ConnectionResult result = new ConnectionResult(status, null);
      ConnectionManager.clientOf(manager).postStateTask(new FailureDeliveryTask(this, manager, result));
      return;
    }

    if (ConnectionManager.needsSignInOf(manager)
        && ConnectionManager.signInClientOf(manager) != null) {
      ConnectionManager.signInClientOf(manager).connect();
    }

    for (Api.Client connection : clientCallbacks.keySet()) {
      BaseGmsClient.ConnectionProgressReportCallbacks callback = clientCallbacks.get(connection);
      if (connection.requiresGooglePlayServices()
          && availability.getClientAvailability(ConnectionManager.contextOf(manager), connection) != 0) {
        ConnectionManager.clientOf(manager).postStateTask(
            new ConnectFailureCall(this, manager, callback));
      } else {
        connection.connect(callback);
      }
    }
  }
}
