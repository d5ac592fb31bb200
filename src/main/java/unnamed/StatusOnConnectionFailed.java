/*
 * Connection-failure listener that completes the given pending result with Status code 8 whatever
 * the failure was, so waiting callers get a result; the GoogleApiClientImpl passed to the
 * constructor is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusOnConnectionFailed implements GoogleApiClient.OnConnectionFailedListener {
  public final StatusPendingResult pendingResult;

  public StatusOnConnectionFailed(
      GoogleApiClientImpl gac, StatusPendingResult pendingResult) {
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    ((BasePendingResult) pendingResult).setResult(new Status(8));
  }
}
