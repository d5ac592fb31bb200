/*
 * Logs a failed suggestion lookup and reports it to Analytics. The view gets no callback.
 */
package unnamed;

import android.util.Log;

public class SuggestionErrorHandler implements Consumer<Throwable> {

    public final CursorConsumer view;

    public SuggestionErrorHandler(CursorConsumer view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("SearchPresenter", "call: ", throwable);
        Analytics.logError(throwable);
    }
}
