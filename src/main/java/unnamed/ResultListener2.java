package unnamed;

/**
 * Receives a result together with the Subscription2 it belongs to.
 */
public interface ResultListener2 {
  void onResult(Subscription2 subscription, Object result);
}
