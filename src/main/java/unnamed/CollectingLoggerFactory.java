/*
 * Records the name of every logger requested and hands back a logger that discards all output. The
 * name list is guarded by its own lock.
 */
package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import java.util.ArrayList;
import java.util.List;

public class CollectingLoggerFactory implements ILoggerFactory {

    public final List messages = new ArrayList();

    /**
     * The copy is taken under the lock, so callers can iterate it while other threads keep adding
     * names.
     */
    public List snapshotMessages() {
        List messagesCopy = new ArrayList();
        synchronized (messages) {
            messagesCopy.addAll(messages);
        }
        return messagesCopy;
    }

    @Override
    public Logger getLogger(String name) {
        synchronized (messages) {
            // A repeated name is added again, once per call.
            messages.add(name);
        }
        return NOPLogger.NOP_LOGGER;
    }

}
