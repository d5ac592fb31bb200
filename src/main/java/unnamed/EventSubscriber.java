/*
 * On subscription, wraps the downstream subscriber in a ResultSubscriber. It adds that wrapper to
 * the downstream's subscriptions, so unsubscribing downstream also cancels it, and then subscribes
 * the wrapper to the source.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public final class EventSubscriber implements Observable.OnSubscribe<Object> {
   public final Observable observable;

   public EventSubscriber(Observable observable) {
      this.observable = observable;
   }

   @Override
   public void call(Subscriber<? super Object> observer) {
      ResultSubscriber subscriber = new ResultSubscriber(this, observer);
      observer.add(subscriber);
      observable.subscribe(subscriber);
   }
}
