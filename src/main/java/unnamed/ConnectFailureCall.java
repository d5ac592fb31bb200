package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectFailureCall extends ClientStateAction {
  public final BaseClient.ConnectionProgressCallbacks callback;

  public ConnectFailureCall(ConnectAllTask registrationTask, ClientState scope, BaseClient.ConnectionProgressCallbacks callback) {
    super(scope);
    this.callback = callback;
  }

  @Override
  public final void execute() {
    // Every run reports the same result, code 16 with no resolution, whatever the state.
    callback.onReportServiceBinding(new ConnectionResult(16, null));
  }
}
