package unnamed;

/**
 * Work whose end, and the error it ended with, can be recorded and read.
 */
public interface TrackedTask {
    boolean isFinished();

    void setFinished(boolean finished);

    void setError(Throwable throwable);
}
