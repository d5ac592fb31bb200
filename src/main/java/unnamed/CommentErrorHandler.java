/*
 * Handles a failed comment request: logs the error, shows it on the presenter's view only while
 * one is attached, then reports it to analytics.
 */
package unnamed;

import android.util.Log;

public class CommentErrorHandler implements Consumer<Throwable> {
    public final SubmitCommentPresenter view;

    public CommentErrorHandler(SubmitCommentPresenter view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable cause) {
        Log.e("CommentPresenter", "call: ", cause);
        if (view.getView() != null) {
            view.getView().showError(cause);
        }
        Analytics.logError(cause);
    }
}
