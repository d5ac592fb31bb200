/*
 * Runnable that, when run, throws an AssertionError whose text ends with the message's what code,
 * for a stats message with no handler.
 */
package unnamed;

import android.os.Message;

public class UnhandledStatsMessage implements Runnable {
    public final StatsTracker.StatsHandler listener;
    public final Message message;

    public UnhandledStatsMessage(StatsTracker.StatsHandler listener, Message message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        throw new AssertionError("Unhandled stats message." + this.message.what);
    }
}
