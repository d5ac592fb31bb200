package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Interface specifying a listener for task completion.
 *
 * @param <T> a resulting type.
 *
 */
public interface OnCompleteListener2<T> {
    /**
     * Internal method for notifying an object of a result.
     *
     * @param task the current task.
     */
    void onComplete(Task<T> task);
}
