/*
 * RxJava scheduler whose every worker is a new NewThreadWorker built from the given ThreadFactory,
 * so its threads come from that factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import rx.Scheduler;
import rx.internal.schedulers.NewThreadWorker;

public final class ThreadFactoryScheduler extends Scheduler {

    public final ThreadFactory threadFactory;

    public ThreadFactoryScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
