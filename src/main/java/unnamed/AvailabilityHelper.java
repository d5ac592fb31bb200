/*
 * Exposes a Task that succeeds once Google Play services is available to the host activity, using
 * a lifecycle callback registered on the activity's LifecycleFragment under the
 * "GmsAvailabilityHelper" tag. getOrCreate reuses the registered instance and swaps in a fresh
 * completion source when the old task has finished, so a caller always gets an unfinished task.
 * Resolution outcomes complete it: a cleared resolution re-checks availability, a resolution error
 * fails it with an ApiException, and destroying the activity cancels it if it is still pending.
 */
package unnamed;

import com.google.android.gms.common.internal.ApiExceptionUtil;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.CancellationException;

/** Lifecycle callback that tracks whether Google Play services is available for an activity. */
public class AvailabilityHelper extends ResolvingErrorCallback {
  public TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

  public AvailabilityHelper(LifecycleFragment callbacks) {
    super(callbacks);
    mLifecycleFragment.addCallback("GmsAvailabilityHelper", this);
  }

  /** Returns the AvailabilityHelper registered for the given Activity, creating one if needed. */
  public static AvailabilityHelper getOrCreate(Activity activity) {
    LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
    AvailabilityHelper callback =
        fragment.getCallbackOrNull("GmsAvailabilityHelper", AvailabilityHelper.class);
    if (callback != null) {
      // A finished task can't be completed again, so a new source replaces it; an unfinished one
      // is shared with the earlier caller.
      if (callback.taskCompletionSource.getTask().isComplete()) {
        callback.taskCompletionSource = new TaskCompletionSource<>();
      }
      return callback;
    }
    return new AvailabilityHelper(fragment);
  }

  @Override
  public final void onResolutionError(ConnectionResult error, int errorCode) {
    // The Status copies the ConnectionResult's code, message and resolution; the errorCode
    // argument is not used.
    taskCompletionSource.setException(
        ApiExceptionUtil.fromStatus(new Status(error.getErrorCode(), error.getErrorMessage(), error.getResolution())));
  }

  @Override
  public final void onResolutionCleared() {
    Activity activity = mLifecycleFragment.getLifecycleActivity();
    int errorCode = availability.isGooglePlayServicesAvailable(activity);
    // Code 0 means available; a nonzero code is reported as a new error only while the task is
    // still pending.
    if (errorCode == 0) {
      taskCompletionSource.setResult(null);
    } else if (!taskCompletionSource.getTask().isComplete()) {
      reportError(new ConnectionResult(errorCode, null), 0);
    }
  }

  public final Task<Void> getTask() {
    return taskCompletionSource.getTask();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // trySetException leaves an already completed task untouched.
    taskCompletionSource.trySetException(
        new CancellationException(
            "Host activity was destroyed before Google Play services could be made"
                + " available."));
  }
}
