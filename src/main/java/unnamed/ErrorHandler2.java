package unnamed;

/*
 * ErrorHandler2
 * Tells the presenter's view that an error occurred.
 */
public class ErrorHandler2 implements ErrorConsumer5<Throwable> {
    public final TagsBookPresenter presenter;

    public ErrorHandler2(TagsBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        if (presenter.getView() != null) {
            presenter.getView().onError(null, false);
        }
    }
}
