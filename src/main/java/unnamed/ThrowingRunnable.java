/*
 * Runnable that, when run, rethrows its stored exception wrapped in a RuntimeException.
 */
package unnamed;

public class ThrowingRunnable implements Runnable {

    public final Dispatcher.DispatchCallback callback;
    public final Exception exception;

    public ThrowingRunnable(Dispatcher.DispatchCallback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {

        // The wrap lets a checked exception escape run(), which cannot declare it.
        throw new RuntimeException(exception);
    }

}
