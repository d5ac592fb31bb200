/*
 * Passes completion and error signals of an Rx stream to a downstream observer and drops emitted
 * items, so the observer only learns when the stream ends.
 */
package unnamed;

import rx.Observer;
import rx.Subscriber;

public class ResultSubscriber extends Subscriber<Object> {

    public final EventSubscriber upstream;
    public final Observer downstream;

    public ResultSubscriber(EventSubscriber upstream, Observer downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onCompleted() {
        downstream.onCompleted();
    }

    @Override
    public void onNext(Object o) {
    }
}
