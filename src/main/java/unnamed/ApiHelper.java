package unnamed;

/**
 * Holds the auth operation that the auth service's answers are for.
 */
public class ApiHelper {
    public final ApiCallTask<?, ?> task;

    public ApiHelper(ApiCallTask<?, ?> task) {
        this.task = task;
    }
}
