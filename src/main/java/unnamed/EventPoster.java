package unnamed;

/**
 * Receives a result together with the EventSubscription it belongs to.
 */
public interface EventPoster {
  void onResult(EventSubscription subscription, Object result);
}
