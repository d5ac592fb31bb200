/*
 * Posted by ConnectAllTask for a client that failed its availability check; when executed it
 * reports a ConnectionResult with code 16 and no resolution to that client's callback.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectFailureCall extends ClientStateAction {
  public final BaseGmsClient.ConnectionProgressReportCallbacks callback;

  public ConnectFailureCall(ConnectAllTask registrationTask, ClientState scope, BaseGmsClient.ConnectionProgressReportCallbacks callback) {
    super(scope);
    this.callback = callback;
  }

  @Override
  public final void execute() {
    callback.onReportServiceBinding(new ConnectionResult(16, null));
  }
}
