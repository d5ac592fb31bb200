package unnamed;

/*
 * DeliveryRunnable
 * Runnable that hands a payload to a subscription through the dispatcher.
 */
public class DeliveryRunnable implements Runnable {
    public final Dispatcher dispatcher;
    public final Subscription2 listener;
    public final Object payload;

    public DeliveryRunnable(Dispatcher dispatcher, Subscription2 subscription, Object payload) {
        this.dispatcher = dispatcher;
        this.listener = subscription;
        this.payload = payload;
    }

    @Override
    public void run() {
        dispatcher.dispatcher.deliver(listener, payload);
    }
}
