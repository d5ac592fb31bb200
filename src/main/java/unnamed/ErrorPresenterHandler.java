/*
 * Error consumer: on any throwable it asks the presenter's view, if one is attached, to show
 * status 3; the throwable itself is not used.
 */
package unnamed;

public class ErrorPresenterHandler implements Consumer<Throwable> {
    public final BookDetailsPresenter presenter;

    public ErrorPresenterHandler(BookDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable res) {
        if ((presenter.getView()) != null) {
            presenter.getView().showStatus(3);
        }
    }
}
