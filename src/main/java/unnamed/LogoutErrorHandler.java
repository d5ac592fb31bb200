/*
 * On an error, sets progress -1 on the presenter's view, if one is attached, then logs the error
 * to analytics.
 */
package unnamed;

public class LogoutErrorHandler implements Consumer<Throwable> {
    public final UserInfoPresenter presenter;

    public LogoutErrorHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable res) {
        if (presenter.getView() != null) {
            presenter.getView().setProgress(-1);
        }
        Analytics.logError(res);
    }
}
