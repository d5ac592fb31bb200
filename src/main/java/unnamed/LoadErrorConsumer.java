/*
 * On any load error, clears the presenter's goodPending flag and ignores the Throwable itself.
 */
package unnamed;

public class LoadErrorConsumer implements Consumer<Throwable> {
    public final BookDetailsPresenter presenter;

    public LoadErrorConsumer(BookDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.goodPending = false;
    }
}
