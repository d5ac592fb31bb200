package unnamed;

/**
 * What runs once the task that a TaskCompleteListener waits on has completed.
 */
public interface CompletionHandler {
    void handle();
}
