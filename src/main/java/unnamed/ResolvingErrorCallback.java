/*
 * Lifecycle callback that keeps at most one connection error being resolved and hands it to
 * ResultDispatcher on the main thread. Results of the screens the dispatcher opens come back
 * through onActivityResult and onCancel. The pending error survives recreation through the
 * instance state bundle. Subclasses learn the outcome through onResolutionError and
 * onResolutionCleared.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 处理特定结果错误回调的助手类
 */
public abstract class ResolvingErrorCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
  /**
   * Null means no resolution in progress; reportError only replaces null, so errors reported while
   * one is pending are dropped.
   */
  public final AtomicReference<ConnectionError> pendingError;
  public final Handler handler;

  public final GoogleApiAvailability availability;

  public ResolvingErrorCallback(LifecycleFragment lifecycleHelper) {
    this(lifecycleHelper, GoogleApiAvailability.getInstance());
  }

  public ResolvingErrorCallback(LifecycleFragment lifecycleHelper, GoogleApiAvailability availability) {
    super(lifecycleHelper);
    this.pendingError = new AtomicReference<>(null);
    this.handler = new Handler(Looper.getMainLooper());
    this.availability = availability;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Rebuilds the error only when the saved flag is true, using the keys written in
      // onSaveInstanceState and client id -1 if absent; otherwise clears it.
      pendingError.set(savedInstanceState.getBoolean("resolving_error", false)
          ? new ConnectionError(new ConnectionResult(savedInstanceState.getInt("failed_status"), (PendingIntent) savedInstanceState.getParcelable("failed_resolution")), savedInstanceState.getInt("failed_client_id", -1)) : null);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    ConnectionError connectionError = pendingError.get();
    if (connectionError != null) {
      outState.putBoolean("resolving_error", true);
      outState.putInt("failed_client_id", connectionError.getClientId());
      outState.putInt("failed_status", connectionError.getResult().getErrorCode());
      outState.putParcelable("failed_resolution", connectionError.getResult().getResolution());
    }
  }

  /**
   * Read by ResultDispatcher, which does nothing while this is false.
   */
  public volatile boolean started;

  @Override
  public void onStart() {
    super.onStart();
    this.started = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    this.started = false;
  }

  /**
   * The second argument becomes the error's client id.
   */
  public final void reportError(ConnectionResult result, int errorCode) {
    ConnectionError connectionError = new ConnectionError(result, errorCode);
    if (pendingError.compareAndSet(null, connectionError)) {
      handler.post(new ResultDispatcher(this, connectionError));
    }
  }

  public final LifecycleFragment getLifecycleFragment() {
    return mLifecycleFragment;
  }

  /**
   * Clearing first lets the next reportError post again.
   */
  public final void resetResolution() {
    pendingError.set(null);
    onResolutionCleared();
  }

  public abstract void onResolutionError(ConnectionResult result, int clientId);

  public abstract void onResolutionCleared();

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    ConnectionError connectionError = pendingError.get();
    boolean applicationError = false;

    // Request 1 comes from the resolution activity: RESULT_OK counts as resolved, while
    // RESULT_CANCELED replaces the error with the intent extra's code (default 13), keeping the
    // old client id or -1. A cancel with no data and pending client id 3 reports code 13 for
    // client 3.
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          applicationError = true;
          break;
        } else if (resultCode == Activity.RESULT_CANCELED) {
          int errorCode = data != null ? data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13) : 13;
          connectionError = new ConnectionError(new ConnectionResult(errorCode, null), clientIdOf(connectionError));
          pendingError.set(connectionError);
        }
        break;
      case 2:
        // Request 2 rechecks Play services, and status 0 resolves it; with no pending error the
        // method returns before any reset.
        int errorCode = availability.isGooglePlayServicesAvailable(getActivity());
        applicationError = errorCode == 0;
        if (connectionError == null) {
          return;
        } else {
          // When both the pending error and the current check give 18, nothing is reported and the
          // error stays pending.
          if (connectionError.getResult().getErrorCode() == 18 && errorCode == 18) {
            return;
          }
          break;
        }
      default:
        break;
    }

    // Any other outcome, including unknown request codes, reports the pending error but leaves it
    // set.
    if (applicationError) {
      resetResolution();
    } else if (connectionError != null) {
      onResolutionError(connectionError.getResult(), connectionError.getClientId());
    }
  }

  public static int clientIdOf(ConnectionError connectionError) {
    return connectionError == null ? -1 : connectionError.getClientId();
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // A cancelled dialog reports code 13 for the pending client, then clears the pending error.
    onResolutionError(new ConnectionResult(13, null), clientIdOf(pendingError.get()));
    resetResolution();
  }
}
