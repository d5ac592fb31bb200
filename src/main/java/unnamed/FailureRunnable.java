/*
 * Runnable carrying a ConnectionResult so onConnectionFailed can be called on the callback later,
 * on whichever thread runs it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class FailureRunnable implements Runnable {
  public final GoogleApiManager.ClientCallback callback;
  public final ConnectionResult result;

  public FailureRunnable(GoogleApiManager.ClientCallback impl, ConnectionResult result) {
    this.callback = impl;
    this.result = result;
  }

  @Override
  public final void run() {
    callback.onConnectionFailed(result);
  }
}
