/*
 * Stores the manager's required scopes on its client's owner, then asks each listed client for its
 * remote service with the manager's account accessor and those scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;

public final class ServiceNotifier extends LockedRunnable {
  public final ArrayList<Api.Client> pendingCallbacks;
  public final ConnectionManager manager;

  public ServiceNotifier(ConnectionManager manager, ArrayList<Api.Client> pendingCallbacks) {
    super(manager, null);
    this.manager = manager;
    this.pendingCallbacks = pendingCallbacks;
  }

  @Override
  public final void execute() {
    // Assigned before the loop so every client receives the same scope set, read back from the
    // owner.
    ConnectionManager.clientOf(manager).owner.scopes = ConnectionManager.requiredScopesOf(manager);
    ArrayList<Api.Client> callbacks = pendingCallbacks;
    int count = callbacks.size();
    for (int i = 0; i < count; i++) {
      Api.Client callback = callbacks.get(i);
      callback.getRemoteService(ConnectionManager.accountAccessorOf(manager), ConnectionManager.clientOf(manager).owner.scopes);
    }
  }
}
