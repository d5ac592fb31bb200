package unnamed;

/**
 * View callback that reports a result code, named progress updates and a final completion.
 */
public interface ReaderCallback extends BaseView {
    void onResult(int p0);

    void onProgress(String name, long progress);

    void onFinished();
}
