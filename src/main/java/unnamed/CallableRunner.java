/*
 * Runs a Callable and passes its value to the listener's onSuccess, or passes any Exception to
 * failure.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunner<T> implements Runnable {
    public final Callback<T> listener;
    public final Callable<T> callable;

    public CallableRunner(Callback<T> listener, Callable<T> callable) {
        this.listener = listener;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            // onSuccess is inside the try, so an Exception thrown by the listener itself is also
            // reported to failure.
            this.listener.onSuccess(this.callable.call());
        } catch (Exception e) {
            this.listener.failure(e);
        }
    }
}
