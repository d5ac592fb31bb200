package unnamed;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The scheduler that service calls are subscribed on.
 */
public final class ServiceFactory {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return io();
    }
}
