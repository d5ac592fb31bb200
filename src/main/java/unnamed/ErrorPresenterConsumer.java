/*
 * Handles a categories request error by passing the throwable and the fixed showError flag to the
 * presenter's view when one is attached. The error is then logged to analytics either way.
 */
package unnamed;

public class ErrorPresenterConsumer implements Consumer<Throwable> {
    public final CategoriesPresenter owner;
    public final boolean showError;

    public ErrorPresenterConsumer(CategoriesPresenter owner, boolean showError) {
        this.owner = owner;
        this.showError = showError;
    }

    @Override
    public void accept(Throwable throwable) {
        if (owner.getView() != null) {
            owner.getView().onError(throwable, showError);
        }
        Analytics.logError(throwable);
    }
}
