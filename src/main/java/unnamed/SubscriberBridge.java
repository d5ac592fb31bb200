/*
 * Turns a source function into a subscribe call: each subscriber is wrapped and given the wrapper
 * first, and only then does the source emit into it.
 */
package unnamed;

public final class SubscriberBridge<T> implements PY.O000000o<T> {

    public final SourceHolder.SourceFunction<T> source;

    public SubscriberBridge(SourceHolder.SourceFunction<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Subscriber2<? super T> subscriber) {
        SubscriberWrapper<T> wrapper = new SubscriberWrapper<>(subscriber);
        // onSubscribe comes before source.call, so the subscriber holds the wrapper before any
        // item can arrive.
        subscriber.onSubscribe(wrapper);
        source.call(wrapper);
    }
}
