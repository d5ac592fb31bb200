/*
 * Wraps a subscriber in SafeSubscriber, passing it as both arguments.
 */
package unnamed;

import rx.Subscriber;

public final class ObservableUtil {
    public static <T> Subscriber<T> wrap(Subscriber<? super T> s) {
        return new SafeSubscriber<T>(s, s);
    }
}
