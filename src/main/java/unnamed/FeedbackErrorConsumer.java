/*
 * On a failed feedback call, an attached view hides its progress and shows the error; the error is
 * logged either way.
 */
package unnamed;

public class FeedbackErrorConsumer implements Consumer<Throwable> {
    public final FeedbackPresenter view;

    public FeedbackErrorConsumer(FeedbackPresenter view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable th) {
        if (this.view.getView() != null) {
            this.view.getView().hideProgress();
            this.view.getView().showError(th);
        }
        Analytics.logError(th);
    }
}
