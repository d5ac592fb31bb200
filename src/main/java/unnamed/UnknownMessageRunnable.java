/*
 * Runnable that, when run, throws an AssertionError whose text includes the what code of the
 * stored Message.
 */
package unnamed;

import android.os.Message;

public class UnknownMessageRunnable implements Runnable {

    public final MessageDispatcher.DispatchHandler handler;
    public final Message message;

    public UnknownMessageRunnable(MessageDispatcher.DispatchHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        // An Error rather than an exception, so ordinary catch (Exception) blocks do not swallow
        // it.
        throw new AssertionError("Unknown handler message received: " + message.what);
    }
}
