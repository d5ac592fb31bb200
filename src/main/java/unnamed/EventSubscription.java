/*
 * Pairs a subscriber, held only through a weak reference so it can still be collected, with the
 * method that receives its events, its thread mode and its event type. EventQueue reads ref and
 * method when it delivers an event.
 */
package unnamed;

import com.teltavik.reader.eventbus.ThreadMode;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class EventSubscription {
    public Reference<Object> ref;
    public Method method;
    public ThreadMode threadMode;
    public EventKey eventType;

    public EventSubscription(Object listener, SubscriberMethod subscriberMethod) {
        this.ref = new WeakReference<>(listener);
        this.method = subscriberMethod.method;
        this.threadMode = subscriberMethod.threadMode;
        this.eventType = subscriberMethod.eventType;
    }

    /**
     * Two subscriptions are equal when their references point at equal subscribers and their
     * methods match. threadMode and eventType are not compared.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (other == null || EventSubscription.class != other.getClass()) {
            return false;
        }
        EventSubscription that = (EventSubscription) other;
        // A cleared reference matches only another cleared one, so two subscriptions whose
        // subscribers were both collected compare equal if their methods match.
        if (this.ref.get() != null) {
            if (!this.ref.get().equals(that.ref.get())) {
                return false;
            }
        } else if (that.ref.get() != null) {
            return false;
        }
        if (this.method != null) {
            if (!this.method.equals(that.method)) {
                equal = false;
            }
            return equal;
        } else if (that.method != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the Reference object itself, not the subscriber, with 0 for a null field.
        return (((this.ref == null ? 0 : this.ref.hashCode()) + 31) * 31) + (this.method == null ? 0 : this.method.hashCode());
    }
}
