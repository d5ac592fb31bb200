/*
 * Forwards each received throwable to the presenter's error reporting with true and -1, and drops
 * it when no presenter was given.
 */
package unnamed;

public class ErrorReportingConsumer implements Consumer<Throwable> {
    public final BookShelfSyncPresenter reporter;

    public ErrorReportingConsumer(BookShelfSyncPresenter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (reporter != null) {
            reporter.postError(throwable, true, -1);
        }
    }
}
