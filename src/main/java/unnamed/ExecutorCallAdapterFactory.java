package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> createAdapter(
            Type returnType,
            Annotation[] annotations,
            Retrofit retrofit) {
        // Only Request2 return types are handled. Null lets Retrofit try the next factory.
        if (CallAdapter.Factory.getRawType(returnType) != Request2.class) {
            return null;
        }
        // The response type is the type argument of Request2.
        final Type responseType = TypeUtils.getResponseType(returnType);
        return new ResponseCallAdapter(this, responseType);
    }

    /**
     * Wraps a Request2 so async callbacks go through CallbackWrapper. execute, cancel and
     * isCanceled pass straight to the delegate.
     */
    static final class ExecutorCallbackCall<T> implements Request2<T> {
        public final Executor callbackExecutor;
        public final Request2<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Request2<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final ResponseCallback<T> callback) {
            // A null callback fails before anything is enqueued.
            TypeUtils.checkNotNull(callback, "callback == null");

            delegate.enqueue(new CallbackWrapper<>(this, callback));
        }

        @Override public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override public void cancel() {
            delegate.cancel();
        }

        @Override
        public Response2<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public Request2<T> clone() {
            // Clones the delegate so the copy can run again, keeping the same executor.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }
    }
}
