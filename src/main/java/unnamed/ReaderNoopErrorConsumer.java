/*
 * An error callback tied to a ReaderPresenterImpl that drops any Throwable it receives.
 */
package unnamed;

public class ReaderNoopErrorConsumer implements Consumer<Throwable> {

    public ReaderNoopErrorConsumer(ReaderPresenterImpl readerPresenter2) {
        this.view = readerPresenter2;
    }

    public final ReaderPresenterImpl view;

    // Errors are ignored.
    @Override
    public void accept(Throwable error) {
    }
}
