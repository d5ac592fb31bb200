/*
 * Turns request callbacks into the result of a CompletableFuture. A successful response completes
 * the future with its data. A non-success response or a failure completes it exceptionally.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a CompletableFuture when requests complete.
 */
public class FutureResponseCallback implements ResponseCallback {
    /**
     * Stored at construction but not read by either callback method.
     */
    public final FutureCallAdapter.RequestListener callback;
    public final CompletableFuture future;

    public FutureResponseCallback(FutureCallAdapter.RequestListener callback, CompletableFuture future) {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public void onResponse(Request2 request, Response2 response) {
        if (response.isSuccess()) {
            future.complete(response.getData());
        } else {
            // The whole response is wrapped, so callers can inspect why it failed.
            future.completeExceptionally(new ResponseException(response));
        }
    }

    @Override
    public void onFailure(Request2 request, Throwable throwable) {
        // The failure is passed on as it is, without wrapping.
        future.completeExceptionally(throwable);
    }
}
