/*
 * Used as an error handler: any failure, whatever the throwable, clears the presenter's cached
 * chapters to null.
 */
package unnamed;

public class ErrorClearer implements Consumer<Throwable> {

    public final ChapterPresenter cache;

    public ErrorClearer(ChapterPresenter cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Throwable throwable) {
        cache.chapters = null;
    }

}
