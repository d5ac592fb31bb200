/*
 * Listener that, when handed a subscriber, first passes its stored target to the subscriber's
 * onNext and then dispatches using the owner's source.
 */
package unnamed;

public class CancelListener implements Dispatch.Listener {
    public final SubscriberBridge owner;
    public final Registry.Target target;

    public CancelListener(SubscriberBridge owner, Registry.Target target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void accept(TargetSubscriber subscriber) {
        subscriber.onNext(target);
        ((Registry.Target) null).dispatch(target, owner.source, subscriber);
    }
}
