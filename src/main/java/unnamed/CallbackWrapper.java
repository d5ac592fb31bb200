package unnamed;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes a call's outcome to the caller's callback on the callback executor; a call canceled
 * meanwhile is reported as a failure.
 */
public final class CallbackWrapper<T> implements Callback<T> {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call;
    public final Callback<T> callback;

    public CallbackWrapper(ExecutorCallAdapterFactory.ExecutorCallbackCall<T> call, Callback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> c, Response<T> response) {
        call.callbackExecutor.execute(() -> {
            if (call.delegate.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, response);
            }
        });
    }

    @Override
    public void onFailure(Call<T> c, Throwable t) {
        call.callbackExecutor.execute(() -> callback.onFailure(call, t));
    }
}
