package unnamed;

/*
 * DeliveryRunnable
 * Runnable that hands a payload to a subscription through the dispatcher.
 */
public class DeliveryRunnable implements Runnable {
    public final MainThreadPoster dispatcher;
    public final EventSubscription listener;
    public final Object payload;

    public DeliveryRunnable(MainThreadPoster dispatcher, EventSubscription subscription, Object payload) {
        this.dispatcher = dispatcher;
        this.listener = subscription;
        this.payload = payload;
    }

    @Override
    public void run() {
        dispatcher.pendingQueue.onResult(listener, payload);
    }
}
