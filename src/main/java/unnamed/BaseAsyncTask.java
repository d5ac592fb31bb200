package unnamed;

import android.os.AsyncTask;

/**
 * An AsyncTask that carries a priority and, in a TaskGroup, its dependencies and state.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public final TaskGroup group = new TaskGroup();

    public TaskPriority getPriority() {
        return group.getPriority();
    }

    /** Work run for one task; getTask gives what keeps that task's dependencies and state. */
    public static class Callback {
        public final BaseAsyncTask<?, ?, ?> task;

        public Callback(BaseAsyncTask<?, ?, ?> task) {
            this.task = task;
        }

        public static Store getTask(Callback callback) {
            return callback.task.group;
        }
    }
}
