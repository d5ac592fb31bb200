/*
 * Runs the connection state machine for a set of API clients: the state field holds a
 * DisconnectedState, ConnectionManager or ConnectedState, and most public calls delegate to it.
 * switchToConnecting, switchToConnected and setFailed each replace the state under the shared
 * lock, call onSuspended on the new state and signal the condition that blocking connects wait on.
 * Client callbacks are forwarded to the current state under the same lock, and deferred work goes
 * to the StateHandler as message 1 (state actions) or message 2 (exceptions rethrown on its
 * looper).
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.gms.signin.zad;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Manages API service connections for a GoogleApiClient implementation as it transitions
 * through the different connection lifecycle states.
 */
public final class ClientImpl implements ClientApi, ConnectionFailureListener {
  public final Lock lock;
  public final Context context;
  public final Api.AbstractClientBuilder<? extends zad, SignInOptions> apiBuilder;
  public final ClientSettings sharedSettings;
  /**
   * dump looks up each key's client in clients by client key, so every Api here needs an entry
   * there.
   */
  public final Map<Api<?>, Boolean> apiOptional;
  public final GoogleApiAvailabilityLight clientSettings;
  public final StateHandler handler;
  public final GoogleApiClientImpl owner;
  public final ConnectionCallbacks connectionCallbacks;
  public final Map<Api.AnyClientKey<?>, Api.Client> clients;
  public final Condition condition;
  /**
   * Per-client results; disconnect clears them only when the current state reports that it
   * disconnected.
   */
  public final Map<Api.AnyClientKey<?>, ConnectionResult> connectionResults = new HashMap<>();
  /**
   * Last failure stored by setFailed; awaitConnection and blockingConnect return it, or code 13
   * when it is null.
   */
  public ConnectionResult connectionResult = null;
  /**
   * Volatile so isConnected and isConnecting can read it without the lock; the transition methods
   * write it while holding the lock.
   */
  public volatile ClientState state;
  public int counter;

  public ClientImpl(
      final Context context,
      GoogleApiClientImpl owner,
      Lock lock,
      Looper looper,
      GoogleApiAvailabilityLight clientSettings,
      Map<Api.AnyClientKey<?>, Api.Client> clients,
      ClientSettings sharedSettings,
      Map<Api<?>, Boolean> apiOptional,
      Api.AbstractClientBuilder<? extends zad, SignInOptions>
          apiBuilder,
      ArrayList<ConnectionCallbacksHelper> callbacks,
      ConnectionCallbacks connectionCallbacks) {
    this.context = context;
    this.lock = lock;
    this.clientSettings = clientSettings;
    this.clients = clients;
    this.sharedSettings = sharedSettings;
    this.apiOptional = apiOptional;
    this.apiBuilder = apiBuilder;
    this.owner = owner;
    this.connectionCallbacks = connectionCallbacks;

    // Each helper gets a back-reference to this manager during construction.
    for (ConnectionCallbacksHelper callback : callbacks) {
      callback.setHelper(this);
    }

    handler = new StateHandler(this, looper);
    // The condition belongs to the shared lock, so awaiting it requires holding that lock, and the
    // transitions signal it while holding it.
    condition = lock.newCondition();
    state = new DisconnectedState(this);
  }

  @Override
  public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl
      <? extends Result, A>> T enqueue(T call) {
    call.zau();
    return state.enqueue(call);
  }

  @Override
  public final boolean isConnecting() {
    // Connecting means a ConnectionManager is the current state.
    return this.state instanceof ConnectionManager;
  }

  @Override
  public final boolean isConnected() {
    return state instanceof ConnectedState;
  }

  @Override
  public final ConnectionResult awaitConnection() {
    // Condition.await requires the caller to hold lock. Each transition signals all waiters, and
    // the loop re-checks because a signal also comes from the switch into connecting.
    this.connect();
    while (this.isConnecting()) {
      try {
        this.condition.await();
      } catch (InterruptedException e) {
        // Restores the interrupt flag and reports code 15 instead of waiting further.
        Thread.currentThread().interrupt();
        return new ConnectionResult(15, null);
      }
    }

    if (this.isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    } else {
      // Neither connecting nor connected means the attempt failed: the result saved by setFailed,
      // else code 13.
      return this.connectionResult != null
          ? this.connectionResult
          : new ConnectionResult(13, null);
    }
  }

  /**
   * Replaces the state with a new ConnectionManager built from the shared settings, calls
   * onSuspended on it and wakes all waiters so they re-check.
   */
  public final void switchToConnecting() {
    lock.lock();
    try {
      state = new ConnectionManager(
          this,
          sharedSettings,
          apiOptional,
          clientSettings,
          apiBuilder,
          lock,
          context);
      state.onSuspended();
      condition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Cancels the owner's pending resume before entering ConnectedState, then wakes waiters like the
   * other transitions.
   */
  public final void switchToConnected() {
    lock.lock();
    try {
      owner.cancelResume();
      state = new ConnectedState(this);
      state.onSuspended();
      condition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onConnected(Bundle responses) {
    // Taken so the state cannot be replaced by a transition while it handles the callback.
    lock.lock();
    try {
      state.onConnected(responses);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    lock.lock();
    try {
      state.onConnectionSuspended(cause);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void connect() {
    // Unlike the client callbacks, connect and disconnect read the state without taking the lock.
    state.connect();
  }

  @Override
  public final void disconnect() {
    if (state.disconnect()) {
      connectionResults.clear();
    }
  }

  @Override
  public final void dump(
      String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    // String.valueOf turns a null prefix into "null" instead of throwing.
    String nextPrefix = String.valueOf(prefix).concat("  ");
    // Print a line of dump for current "client state".
    writer.append(prefix).append("mState=").println(state);

    // Dump the children directly.
    for (Api<?> api : apiOptional.keySet()) {
      writer.append(prefix).append(api.getName()).println(":");
      Api.Client client = clients.get(api.getClientKey());
      client.dump(nextPrefix, fd, writer, args);
    }
  }

  @Override
  public final ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit) {
    this.connect();
    // Remaining wait in nanoseconds; awaitNanos returns what is left, e.g. a 5-second timeout
    // starts at 5,000,000,000 and a wake-up after 2 seconds leaves about 3,000,000,000 for the
    // next pass.
    long left = timeUnit.toNanos(timeout);
    while (this.isConnecting()) {
      try {
        // Out of time while still connecting: the attempt is dropped with disconnect and code 14
        // is returned. As with awaitConnection, the caller must hold lock.
        if (left <= 0L) {
          this.disconnect();
          return new ConnectionResult(14, null);
        }
        left = this.condition.awaitNanos(left);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return new ConnectionResult(15, null);
      }
    }
    if (this.isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    } else {
      return this.connectionResult != null
          ? this.connectionResult
          : new ConnectionResult(13, null);
    }
  }

  /**
   * Stores the failure, returns to DisconnectedState and wakes waiters, so a blocked caller sees
   * isConnecting false and returns this result.
   */
  public final void setFailed(ConnectionResult result) {
    lock.lock();
    try {
      this.connectionResult = result;
      this.state = new DisconnectedState(this);
      this.state.onSuspended();
      this.condition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onSuspended() {
    // Does nothing unless connected, since only ConnectedState has cancelConnect.
    if (isConnected()) {
      ((ConnectedState) state).cancelConnect();
    }
  }

  @Override
  public final void onClientFailure(
      ConnectionResult result, Api<?> api, boolean includeParent) {
    lock.lock();
    try {
      state.onResultAvailable(result, api, includeParent);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Message 1: StateHandler runs the action through executeOn on the handler's looper, where it is
   * skipped if the state changed in between.
   */
  public final void postStateTask(ClientStateAction action) {
    Message msg = handler.obtainMessage(1, action);
    handler.sendMessage(msg);
  }

  /**
   * Message 2: StateHandler rethrows e on its looper thread instead of on the caller's.
   */
  public final void postFailure(RuntimeException e) {
    Message msg = handler.obtainMessage(2, e);
    handler.sendMessage(msg);
  }

  @Override
  public final boolean removeClient(OnCompleteListener listener) {
    // Always reports that nothing was removed.
    return false;
  }

  /**
   * Static accessors used by ClientStateAction to take the lock and compare states.
   */
  public static Lock getLock(ClientImpl impl) {
    return impl.lock;
  }

  @Override
  public final void resetState() {
  }

  public static ClientState getState(ClientImpl impl) {
    return impl.state;
  }
}
