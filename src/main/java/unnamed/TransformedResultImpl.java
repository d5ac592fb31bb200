package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.zacc;

import com.google.android.gms.common.api.Releasable;

import com.google.android.gms.common.api.ResultTransform;

import com.google.android.gms.common.api.ResultCallbacks;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.internal.Preconditions;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * Result that hands its source result to a transformer or to a result callback.
 */
public final class TransformedResultImpl<R extends Result> extends PendingResult<R> implements ResultCallback<R> {

    /**
     * This lock guards onResult, onFailure and setFailureStatus. setFailureStatus re-enters it by
     * calling onFailure while holding it.
     */
    public Object lock;

    /**
     * The field is volatile so clearResultCallback, which does not take the lock, is seen by
     * canDeliver.
     */
    public volatile ResultCallbacks<? super R> resultCallback;

    public ResultTransform<? super R, ? extends Result> transformer;

    public TransformedResultImpl<? extends Result> nextResult;

    public Handler errorHandler;

    public Status failureStatus;

    public WeakReference<GoogleApiClient> apiClientRef;

    /**
     * Called with the source result; failed results are released after reporting their status.
     */
    @Override
    public final void onResult(R result) {
        synchronized (lock) {
            // A result that is not a success is reported as a failure and then released. It never
            // reaches the transformer or the callback.
            if (!result.getStatus().isSuccess()) {
                setFailureStatus(result.getStatus());
                releaseResult(result);
            } else if (transformer != null) {
                // The transformer runs on the executor, outside this lock. That task releases the
                // source result itself.
                zacc.zabb().submit(new TransformedResultTask(this, result));
            } else if (canDeliver()) {
                resultCallback.onSuccess(result);
            }
        }
    }

    public final void clearResultCallback() {
        resultCallback = null;
    }

    /**
     * Called when a failure has occurred.
     */
    public final void onFailure(Status status) {
        synchronized (lock) {
            // With a transformer set, nextResult must be set too, because the mapped status goes
            // to it. A null mapped status throws.
            if (transformer != null) {
                Status s = transformer.onFailure(status);
                Preconditions.checkNotNull(s, "onFailure must not return null");
                nextResult.setFailureStatus(s);
            } else if (canDeliver()) {
                resultCallback.onFailure(status);
            }
        }
    }

    public final void setFailureStatus(Status status) {
        synchronized (lock) {
            this.failureStatus = status;
            onFailure(failureStatus);
        }
    }

    /**
     * Delivery needs a callback and a still-reachable client. Once the client is collected,
     * results and failures are dropped without notice.
     */
    public final boolean canDeliver() {
        GoogleApiClient apiClient = apiClientRef.get();
        return (resultCallback != null) && (apiClient != null);
    }

    /**
     * Only a Releasable is released. A RuntimeException thrown by release is logged and
     * swallowed, and 18 is the length of "Unable to release ".
     */
    public static void releaseResult(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String str = String.valueOf(result);
                Log.w("TransformedResultImpl",
                        new StringBuilder(str.length() + 18).append("Unable to release ").append(str)
                                .toString(), e);
            }
        }
    }

    public static WeakReference getApiClientRef(TransformedResultImpl transformedResult) {
        return transformedResult.apiClientRef;
    }

    public static Handler getErrorHandler(TransformedResultImpl transformedResult) {
        return transformedResult.errorHandler;
    }

    public static ResultTransform getTransformer(TransformedResultImpl transformedResult) {
        return transformedResult.transformer;
    }

    /**
     * This only releases the result, and the instance argument is unused.
     */
    public static void deliverResult(TransformedResultImpl transformedResult, Result result) {
        releaseResult(result);
    }
}
