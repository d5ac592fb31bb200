package unnamed;

import rx.Observer;
import rx.Subscriber;

/**
 * Shares the subscriptions of one subscriber and hands every event to an observer (ObservableUtil.wrap).
 */
public final class SafeSubscriber<T> extends Subscriber<T> {
    public final Observer<? super T> actual;

    public SafeSubscriber(Subscriber<?> shared, Observer<? super T> actual) {
        super(shared);
        this.actual = actual;
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onCompleted() {
        actual.onCompleted();
    }
}
