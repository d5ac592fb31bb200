package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls the subscriber method with the event, on the calling thread; a subscriber that is gone is
 * skipped.
 */
public class EventQueue implements EventPoster {
    @Override
    public void onResult(EventSubscription subscription, Object event) {
        Object subscriber = subscription.ref.get();
        if (subscriber == null) {
            return;
        }
        try {
            subscription.method.setAccessible(true);
            subscription.method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
