/*
 * Callbacks that receive Subscription values, errors and completion of a stream.
 */
package unnamed;

import rx.Subscription;

public interface Observer {
    void onNext(Subscription subscription);

    void onError(Throwable e);

    void onCompleted();
}
