/*
 * A future task whose delegate Store is the task that BaseAsyncTask.Callback.getTask returns for
 * its init callback. It is looked up again on each getDelegate call.
 */
package unnamed;

public class KitInitFutureTask extends DelegatingFutureTask {
    public final BaseAsyncTask.Callback initCallback;

    public KitInitFutureTask(BaseAsyncTask.Callback callback, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.initCallback = callback;
    }

    @Override
    public Store getDelegate() {
        return BaseAsyncTask.Callback.getTask(this.initCallback);
    }
}
