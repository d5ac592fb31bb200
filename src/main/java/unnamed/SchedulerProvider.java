package unnamed;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers the app works on: io for requests, the main thread for results.
 */
public final class SchedulerProvider {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler ui() {
        return mainThread();
    }

    public static Scheduler getMainThread() {
        return mainThread();
    }

    /**
     * Subscribes on io and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(io()).observeOn(mainThread());
    }
}
