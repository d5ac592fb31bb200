package unnamed;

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
    void onComplete(Task2<T> task);
}
