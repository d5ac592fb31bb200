package unnamed;

/**
 * A failed server shelf fetch: reported to the view and counted down, so the merge still runs
 * with the local books.
 */
public class ShelfErrorAction implements Consumer<Throwable> {
    public final BookShelfSyncPresenter presenter;

    public ShelfErrorAction(BookShelfSyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        try {
            BookShelfSyncPresenter.callPostError(presenter, throwable, true, -1);
        } finally {
            presenter.latch.countDown();
        }
    }
}
