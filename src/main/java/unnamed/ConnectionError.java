/*
 * Immutable pair of a connection result and its client id; a null result is rejected, and -1
 * serves elsewhere as the unknown id.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionError {
  public final ConnectionResult result;
  public final int clientId;

  public ConnectionError(ConnectionResult result, int clientId) {
    Preconditions.checkNotNull(result);
    this.result = result;
    this.clientId = clientId;
  }

  public final ConnectionResult getResult() {
    return result;
  }

  public final int getClientId() {
    return clientId;
  }
}
