/*
 * Runs a ResultTransform on a success result handed over by TransformedResultImpl.onResult. The
 * handler gets message 0 carrying the transformer's return value, or message 1 carrying the
 * RuntimeException it threw. Either way, the source result is then released and the transform is
 * removed from its client if that client is still reachable.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Applies the transformer to a result and posts the outcome to the error handler. */
public final class TransformedResultTask implements Runnable {
    public final TransformedResultImpl transformedResult;
    public final Result result;

    public TransformedResultTask(TransformedResultImpl transformedResult, Result result) {
        this.transformedResult = transformedResult;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            TransformedResultImpl.getErrorHandler(transformedResult).sendMessage(TransformedResultImpl
                    .getErrorHandler(transformedResult)
                    .obtainMessage(0, TransformedResultImpl.getTransformer(transformedResult).onSuccess(result)));
        } catch (RuntimeException e) {
            TransformedResultImpl.getErrorHandler(transformedResult).sendMessage(TransformedResultImpl
                    .getErrorHandler(transformedResult).obtainMessage(1, e));

        } finally {
            // Inside finally, so release and removal run whether or not the transformer threw.
            TransformedResultImpl.deliverResult(transformedResult, result);
            GoogleApiClient apiClient = (GoogleApiClient) TransformedResultImpl.getApiClientRef(transformedResult).get();
            if (apiClient != null) {
                ((GoogleApiClientImpl) apiClient).removePendingTransform(transformedResult);
            }
        }
    }
}
