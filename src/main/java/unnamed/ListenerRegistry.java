package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Lazily created, process-wide holder of a set of listeners.
 */
public class ListenerRegistry {
    public final Set<RegisteredListener> listeners;
    public static volatile ListenerRegistry instance;

    public static ListenerRegistry getInstance() {
        ListenerRegistry listenerRegistry = instance;
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check under the class lock stops two threads from both creating
        // one.
        if (listenerRegistry == null) {
            Class<ListenerRegistry> instanceRegistry = ListenerRegistry.class;
            synchronized (instanceRegistry) {
                listenerRegistry = instance;
                if (listenerRegistry == null) {
                    instance = listenerRegistry = new ListenerRegistry();
                }
            }
        }
        return listenerRegistry;
    }

    public ListenerRegistry() {
        this.listeners = new HashSet<>();
    }

    public Set<RegisteredListener> getListeners() {
        Set<RegisteredListener> set = this.listeners;
        synchronized (set) {
            // The result is a read-only view backed by the live set. Later changes show through
            // it, and iterating it is not covered by this lock.
            Set<RegisteredListener> set2 = Collections.unmodifiableSet(this.listeners);
            return set2;
        }
    }

}
