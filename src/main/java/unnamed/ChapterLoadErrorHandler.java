/*
 * Error consumer for chapter loading: reports code -1 with a fixed message to the presenter's
 * listener, if one is set, then clears the loading flag.
 */
package unnamed;

public class ChapterLoadErrorHandler implements Consumer<Throwable> {

    public final ChapterPresenter loader;

    public ChapterLoadErrorHandler(ChapterPresenter loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Throwable throwable) {
        BookSource.Listener listener = loader.listener;
        if (listener == null) {
            return;
        }

        try {
            listener.onError(-1, "Loading chapter fail3...");
        } catch (Exception exception) {
        } finally {
            // Runs even if onError throws.
            ChapterPresenter.setLoading(loader, false);
        }
    }
}
