package unnamed;

/**
 * Forwards only terminal events from the source to the observer.
 */
public class ResultSubscriber extends Subscriber2<Object> {

    public final Source upstream;
    public final Observer downstream;

    public ResultSubscriber(Source upstream, Observer downstream) {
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

    /**
     * Items are discarded here. Only completion and errors reach downstream.
     */
    @Override
    public void onNext(Object o) {
    }
}
