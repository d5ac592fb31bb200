package unnamed;

/** A failed reading-task request: the banner stays as it is. */
public class ReadTaskErrorAction implements Consumer<Throwable> {
    public final BookShelfSyncPresenter presenter;

    public ReadTaskErrorAction(BookShelfSyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
