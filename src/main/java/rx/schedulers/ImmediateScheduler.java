/*
 * Deprecated Scheduler whose constructor always throws IllegalStateException, so no instance of it
 * can be created.
 */
package rx.schedulers;

import rx.Scheduler;

@Deprecated
public final class ImmediateScheduler extends Scheduler {
    public ImmediateScheduler() {
        throw new IllegalStateException("No instances!");
    }
    @Override
    public Scheduler.Worker createWorker() {
        return null;
    }
}
