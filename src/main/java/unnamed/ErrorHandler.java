/*
 * Error consumer for sign-up: prints the stack trace, reports result -1 to an attached view, then
 * logs the error to Analytics.
 */
package unnamed;

public class ErrorHandler implements Consumer<Throwable> {

    public final SignUpPresenter presenter;

    public ErrorHandler(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        // When the view is detached, the view update is skipped, but analytics logging still runs.
        if (presenter.getView() != null)
            presenter.getView().onSignupResult(-1, 0L);

        Analytics.logError(throwable);
    }
}
