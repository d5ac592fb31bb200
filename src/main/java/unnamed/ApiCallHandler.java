package unnamed;

import com.google.android.gms.common.util.PlatformVersion;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

/**
 * Abstract base class for an API call that is run on a client callback and either delivers its
 * result or fails with a {@link Status}.
 */
public abstract class ApiCallHandler {
  /**
   * The category is stored unchanged as apiId.
   */
  public ApiCallHandler(int category) {
    this.apiId = category;
  }

  /**
   * Fails the call with the given exception. */
  public abstract void failWithException(RuntimeException exception);

  /**
   * Fails the call with the given {@link Status}. */
  public abstract void fail(Status status);

  /**
   * Runs this {@link ApiCallHandler} on the given {@link GoogleApiManager.ClientCallback}. */
  public abstract void execute(GoogleApiManager.ClientCallback<?> callback)
      throws DeadObjectException;

  /**
   * @param resultTracker The tracker to notify.
   * @param terminate Flag passed along with the notification. */
  public abstract void notifyTransportUpdate(ResultTracker resultTracker, boolean terminate);

  public static Status toStatus(RemoteException e) {
    return createStatus(e);
  }

  public final int apiId;

  /**
   * Builds a status with code 8 whose message is the exception's localized message. The
   * "TransactionTooLargeException: " prefix is added only when the platform check passes and the
   * exception is of that type.
   */
  public static Status createStatus(RemoteException e) {
    StringBuilder sb = new StringBuilder();
    if (PlatformVersion.isAtLeastIceCreamSandwichMR1()
        && e instanceof TransactionTooLargeException) {
      sb.append("TransactionTooLargeException: ");
    }
    // A null localized message appends the literal text "null".
    sb.append(e.getLocalizedMessage());
  
    return new Status(8, sb.toString());
  }
}
