/*
 * Sends a Throwable to the presenter's attached view through showError with false, and drops it
 * when no view is attached.
 */
package unnamed;

import unnamed.DataPresenter;

public class ErrorReporter implements Consumer<Throwable> {
    public final DataPresenter view;

    public ErrorReporter(DataPresenter view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable e) {
        if(this.view.getView() != null) {
            this.view.getView().showError(e, false);
        }

    }
}
