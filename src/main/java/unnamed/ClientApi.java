/*
 * Contract for a client's connection manager: starting and stopping connections, querying
 * connection state, blocking waits for a connection with or without a timeout, dumping debug state
 * and enqueueing API method calls. ClientImpl implements it by delegating most calls to its
 * current ClientState.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * Connection management for an API client.
 */
public interface ClientApi {
  void connect();

  void resetState();

  void onSuspended();

  void disconnect();

  void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

  boolean isConnected();

  boolean isConnecting();

  boolean removeClient(OnCompleteListener listener);

  ConnectionResult blockingConnect(long timeout, TimeUnit unit);

  ConnectionResult awaitConnection();

  <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(
      T call);
}
