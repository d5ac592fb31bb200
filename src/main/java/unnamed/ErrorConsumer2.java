package unnamed;

/**
 * Keeps the reader presenter, although accept never uses it.
 */
public class ErrorConsumer2 implements ErrorConsumer5<Throwable> {

    public ErrorConsumer2(ReaderPresenterImpl readerPresenter2) {
        this.view = readerPresenter2;
    }

    public final ReaderPresenterImpl view;

    // Errors are ignored.
    @Override
    public void accept(Throwable error) {
    }
}
