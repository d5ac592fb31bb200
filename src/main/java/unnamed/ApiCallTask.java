package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.zzeb;
import com.google.android.gms.internal.firebase_auth.zzec;
import com.google.android.gms.internal.firebase_auth.zzem;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.android.gms.internal.firebase_auth.zzfd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Represents an asynchronous API call.
 *
 * @param <ResultT>  result type of the call.
 * @param <CallbackT> callback type used to propagate success
 */
public abstract class ApiCallTask<ResultT, CallbackT> implements Operation<ApiRequest, ResultT> {
  /**
   * This is created in a field initializer, so the helper gets this task before the constructor
   * assigns operationId.
   */
  public final ApiHelper helper = new ApiHelper(this);

  public zzes requestType;
  public zzem responseType;
  public Executor executor;
  public FirebaseApp firebaseApp;
  public zzeb tokenRequest;
  public FirebaseUser user;
  public CallbackT callbackValue;
  public StatusCallback failureCallback;
  public ResultSink<ResultT> resultSource;
  public zzec accountInfo;
  public zzfd authResponse;
  public String sessionInfo;
  public String email;
  public String providerId;
  public String pendingToken;
  public AuthCredential credential;
  public boolean started;
  public boolean completed;
  public boolean succeeded;
  public ResultT result;
  public Status status;
  public final List<PendingCallback> pendingCallbacks = new ArrayList<>();
  public final int operationId;

  public ApiCallTask(int operationId) {
    this.operationId = operationId;
  }

  /**
   * Sets the {@link FirebaseApp} associated with this operation.
   */
  public final ApiCallTask<ResultT, CallbackT> setFirebaseApp(FirebaseApp firebaseApp) {
    // Each setter rejects null and returns this, so calls can be chained.
    Checks.checkNotNull(firebaseApp, "firebaseApp cannot be null");
    this.firebaseApp = firebaseApp;
    return this;
  }

  /**
   * Sets the {@link FirebaseUser} associated with this operation.
   */
  public final ApiCallTask<ResultT, CallbackT> setUser(FirebaseUser user) {
    Checks.checkNotNull(user, "firebaseUser cannot be null");
    this.user = user;
    return this;
  }

  /**
   * Sets the client provided callback to be associated with this operation.
   */
  public final ApiCallTask<ResultT, CallbackT> setCallback(CallbackT callback) {
    Checks.checkNotNull(callback, "external callback cannot be null");
    this.callbackValue = callback;
    return this;
  }

  /**
   * Sets the client provided failure callback to be associated with this operation.
   */
  public final ApiCallTask<ResultT, CallbackT> setFailureCallback(
      StatusCallback failureCallback) {
    Checks.checkNotNull(failureCallback, "external failure callback cannot be null");
    this.failureCallback = failureCallback;
    return this;
  }

  /**
   * Implemented by child classes to run required API calls.
   */
  public abstract void doExecute();

  /**
   * Notifies failure of the operation with the supplied status.
   */
  public final void setFailure(Status status) {
    // The flags and status are stored before resultSource is told, so anything reacting to that
    // call sees a finished, failed task.
    completed = true;
    succeeded = false;
    this.status = status;
    resultSource.set(null, status);
  }

  /**
   * Notifies success of the operation with the supplied result.
   */
  public final void setResult(ResultT result) {
    // The flags and result are stored before resultSource is told, so anything reacting to that
    // call sees a finished, successful task.
    completed = true;
    succeeded = true;
    this.result = result;
    resultSource.set(result, null);
  }

  /**
   * This only informs the client failure callback, and does nothing when none was set. It leaves
   * the completion flags and resultSource untouched.
   */
  public final void notifyFailure(Status status) {
    if (failureCallback != null) {
      failureCallback.onStatus(status);
    }
  }

  /**
   * doExecute must reach setResult, setFailure or markCompleted before returning. Otherwise the
   * completed check below fails.
   */
  public final void execute() {
    doExecute();
    Preconditions.checkState(completed, "no success or failure set on method implementation");
  }

  @Override
  public final Operation<ApiRequest, ResultT> markStarted() {
    started = true;
    return this;
  }

  public static void runExecute(ApiCallTask task) {
    task.execute();
  }

  /**
   * Marks the task as completed; the given value is ignored.
   */
  public static boolean markCompleted(ApiCallTask task, boolean value) {
    task.completed = true;
    return true;
  }

  public static void dispatchFailure(ApiCallTask task, Status status) {
    task.notifyFailure(status);
  }
}
