/*
 * Forwards GoogleApiClient connection callbacks to a ConnectionFailureListener and adds the stored
 * Api and autoManage flag to failures. setHelper must be called before any callback arrives.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacksHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  public final Api<?> apiClient;
  public final boolean autoManage;
  public ConnectionFailureListener helper;

  public ConnectionCallbacksHelper(Api<?> apiClient, boolean autoManage) {
    this.apiClient = apiClient;
    this.autoManage = autoManage;
  }

  public final void ensureHelperAttached() {
    // Preconditions.checkNotNull throws NullPointerException with this message while no listener
    // is attached.
    Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    ensureHelperAttached();
    // The autoManage flag is passed as the listener's third argument.
    helper.onClientFailure(result, apiClient, autoManage);
  }

  @Override
  public final void onConnected(Bundle bundle) {
    ensureHelperAttached();
    helper.onConnected(bundle);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    ensureHelperAttached();
    helper.onConnectionSuspended(cause);
  }

  public final void setHelper(ConnectionFailureListener helper) {
    this.helper = helper;
  }
}
