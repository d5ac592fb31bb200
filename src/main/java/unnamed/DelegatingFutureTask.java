package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A FutureTask whose dependencies, priority and state are kept by its delegate.
 */
public class DelegatingFutureTask<V> extends FutureTask<V> {
    public final TaskGroup group = new TaskGroup();

    public DelegatingFutureTask(Runnable runnable, V result) {
        super(runnable, result);
    }

    /** The object that keeps this task's dependencies, priority and state; subclasses name another one. */
    public Store getDelegate() {
        return group;
    }
}
