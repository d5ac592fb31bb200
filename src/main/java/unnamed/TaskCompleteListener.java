package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges a Play services task completion to a CompletionHandler.
 */
public final class TaskCompleteListener implements OnCompleteListener {

    public final CompletionHandler task;

    public TaskCompleteListener(CompletionHandler task) {
        this.task = task;
    }

    @Override
    public final void onComplete(Task task) {
        // The task is ignored, so handle runs the same way on success, failure or cancellation.
        this.task.handle();
    }
}
