package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks for changes of a client's connection state.
 */
public interface ConnectionCallbacks {
  /**
   * Called when connected.
   * @param handler Any extra data passed along.
   */
  public void onConnected(Bundle handler);

  /**
   * Called when the connection is suspended.
   * @param cause The reason for the suspension.
   */
  public void onConnectionSuspended(int cause, boolean fatal);

  /**
   * Called when connecting failed.
   *
   * @param result The result describing the failure.
   */
  public void onConnectionFailed(ConnectionResult result);
}
