/*
 * Runnable that shows a stored error on the presenter's view, with arguments true and -1, and does
 * nothing if no view is attached.
 */
package unnamed;

public class ErrorNotifier implements Runnable {
    public final BookShelfSyncPresenter subscriber;
    public final Throwable error;

    public ErrorNotifier(BookShelfSyncPresenter subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void run() {
        if (subscriber.getView() == null) return;

        subscriber.getView().showError(error, true, -1);
    }
}
