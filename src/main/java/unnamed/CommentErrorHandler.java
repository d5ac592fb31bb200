package unnamed;

import android.util.Log;

public class CommentErrorHandler implements ErrorConsumer5<Throwable> {
    public final CommentPresenter3 view;

    public CommentErrorHandler(CommentPresenter3 view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable cause) {
        Log.e("CommentPresenter", "call: ", cause);
        // The view may already be detached. The error is logged and sent to analytics either way.
        if (view.getView() != null) {
            view.getView().showError(cause);
        }
        Analytics.logError(cause);
    }
}
