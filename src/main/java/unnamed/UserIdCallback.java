/*
 * Binder stub that, when applyUserId is called, passes the stored user id and the timestamp field
 * to the service obtained from the enclosing ServiceBinder.
 */
package unnamed;

import android.os.RemoteException;

public final class UserIdCallback extends ServiceBinder.Stub {

  public final String userId;
  public final ServiceBinder service;

  public UserIdCallback(ServiceBinder service, String userId) {
    // The qualified super call binds this inner stub to the given ServiceBinder as its enclosing
    // instance.
    service.super();
    this.service = service;
    this.userId = userId;
  }

  @Override
  public final void applyUserId() throws RemoteException {
    ServiceBinder.getService(service).setUserId(userId, timestamp);
  }
}
