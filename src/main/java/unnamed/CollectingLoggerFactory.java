package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CollectingLoggerFactory implements aX {

    public final List messages = new ArrayList();

    /**
     * Copies under the lock, so callers can iterate without blocking logger requests.
     */
    public List snapshotMessages() {
        List messagesCopy = new ArrayList();
        synchronized (messages) {
            messagesCopy.addAll(messages);
        }
        return messagesCopy;
    }

    /**
     * Records every requested name, duplicates included, and always returns the shared no-op
     * logger.
     */
    @Override
    public bX getLogger(String name) {
        synchronized (messages) {
            messages.add(name);
        }
        return NoOpLogger.INSTANCE;
    }

}
