package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * One connection lifecycle state. ClientImpl swaps instances and delegates calls to the current
 * one.
 */
public interface ClientState {
  void connect();

  /**
   * The returned flag decides whether ClientImpl clears its stored connection results.
   */
  boolean disconnect();

  <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl
      <? extends Result, A>> T enqueue(T call);

  /**
   * Called when an API client has failed to connect.
   */
  void onResultAvailable(ConnectionResult result, Api<?> api, boolean includeParent);

  /**
   * Called when connected.
   */
  void onConnected(Bundle connectionHint);

  /**
   * Called when the connection is suspended.
   */
  void onConnectionSuspended(int cause);

  /**
   * ClientImpl calls this right after installing a new state.
   */
  void onSuspended();
}
