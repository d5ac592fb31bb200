package unnamed;

public class ErrorReporter implements ErrorConsumer5<Throwable> {
    public final MessageListPresenter view;

    public ErrorReporter(MessageListPresenter view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable e) {
        // If the view is detached, the error is dropped without notice.
        if(this.view.getView() != null) {
            this.view.getView().showError(e, false);
        }

    }
}
