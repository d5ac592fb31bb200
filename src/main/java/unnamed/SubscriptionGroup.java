/*
 * Wraps a CompositeSubscription, so that subscriptions added one at a time are all ended by one
 * unsubscribe call.
 */
package unnamed;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a group of subscriptions that are unsubscribed together.
 */
public final class SubscriptionGroup implements Subscription {

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        // After this call, RxJava's CompositeSubscription unsubscribes any later-added
        // subscription at once.
        subscriptions.unsubscribe();
    }

    public void add(Subscription subscription) {
        // A null subscription is refused here before it reaches the composite.
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptions.add(subscription);
    }
}
