package unnamed;

/**
 * A form screen that submits once: progress while sending, then success or the error.
 */
public interface SubmitView extends BaseView {
    void showProgress();

    void hideProgress();

    void showSubmitSuccess();

    /**
     * null when the server refused the submission.
     */
    void showError(Throwable tr);
}
