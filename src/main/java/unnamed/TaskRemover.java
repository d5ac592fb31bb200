/*
 * Completion listener that removes its task source from the tracker's pending tasks, so a finished
 * task is no longer failed in bulk; it runs on success and on failure alike.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemover implements OnCompleteListener {
    public final ResultTracker tracker;
    public final TaskCompletionSource completionSource;

    public TaskRemover(ResultTracker tracker, TaskCompletionSource completionSource) {
        this.tracker = tracker;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        ResultTracker.getPendingTasks(this.tracker).remove(this.completionSource);
    }
}
