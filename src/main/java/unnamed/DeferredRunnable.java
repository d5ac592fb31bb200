/*
 * Runnable that first marks its tag finished in the owner's tracker and then runs the wrapped
 * task, if there is one.
 */
package unnamed;

public final class DeferredRunnable
        implements Runnable {
    public final TaskOwner owner;
    public final String tag;
    public final Runnable task;

    public DeferredRunnable(TaskOwner owner, String tag, Runnable task) {
        this.owner = owner;
        this.tag = tag;
        this.task = task;
    }

    public final void run() {
        // Finishing happens even when task is null, and it happens before the task runs.
        TaskOwner.getTracker(owner).finish(tag);
        if (task != null)
            task.run();
    }
}
