package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A pair of {@link ApiKey} and the {@link TaskCompletionSource} associated with it.
 *
 */
public final class AvailabilityHolder {

    /**
     * Mutable fields with no constructor; both stay null until set directly.
     */
    public ApiKey<?> key;
    public TaskCompletionSource<Boolean> task;

    public final TaskCompletionSource<Boolean> getTask() {
        return this.task;
    }

    public final ApiKey<?> getKey() {
        return this.key;
    }
}
