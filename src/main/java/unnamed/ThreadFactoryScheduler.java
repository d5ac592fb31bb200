package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends Scheduler {

    public final ThreadFactory threadFactory;

    public ThreadFactoryScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ThreadFactoryWorker(threadFactory);
    }
}
