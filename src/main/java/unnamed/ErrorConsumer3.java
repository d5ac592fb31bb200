package unnamed;

public class ErrorConsumer3 implements ErrorConsumer5<Throwable> {
    public final FeedbackPresenter view;

    public ErrorConsumer3(FeedbackPresenter view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable th) {
        if (this.view.getView() != null) {
            this.view.getView().hideProgress();
            this.view.getView().showError(th);
        }
        // The error is logged even when no view is attached.
        Analytics.logError(th);
    }
}
