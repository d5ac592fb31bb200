package unnamed;

/**
 * Holds a group of subscriptions that are unsubscribed together.
 */
public final class SubscriptionHolder2 implements Unsubscribable {

    public final SubscriptionGroup subscriptions = new SubscriptionGroup();

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        // Unsubscribes every held subscription together through the group.
        subscriptions.unsubscribe();
    }

    public void add(Unsubscribable subscription) {
        // Null is rejected here with IllegalArgumentException instead of reaching the group.
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptions.add(subscription);
    }
}
