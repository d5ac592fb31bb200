/*
 * Retrofit call adapter factory that handles only methods returning Call. createAdapter pulls the
 * response type out of Call and builds a ResponseCallAdapter that holds this factory.
 * ExecutorCallbackCall carries the factory's callback executor alongside a delegate Call.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Executor meant for callback delivery; the factory stores it, and ExecutorCallbackCall keeps
     * its own reference.
     */
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> createAdapter(
            Type returnType,
            Annotation[] annotations,
            Retrofit retrofit) {
        // Only Call return types are handled. Null lets Retrofit try the next factory.
        if (CallAdapter.Factory.getRawType(returnType) != Call.class) {
            return null;
        }
        // The response type is the type argument of Call.
        final Type responseType = TypeUtils.getResponseType(returnType);
        // The adapter gets this factory as well as the response type, so it can reach
        // callbackExecutor.
        return new ResponseCallAdapter(this, responseType);
    }

    /**
     * Wraps a Call so async callbacks go through CallbackWrapper. execute, cancel and
     * isCanceled pass straight to the delegate.
     */
    static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // Rejects a null callback before anything is enqueued on the delegate.
            TypeUtils.checkNotNull(callback, "callback == null");

            // The wrapper gets this call and the caller's callback, so the callback's results go
            // through CallbackWrapper and never reach the caller directly.
            delegate.enqueue(new CallbackWrapper<>(this, callback));
        }

        @Override public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override public void cancel() {
            delegate.cancel();
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Call<T> clone() {
            // Clones the delegate so the copy can run again independently, and keeps the same
            // executor.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }
    }
}
