/*
 * Search error consumer that writes a fixed debug line under tag SearchPresenter and reports the
 * throwable to Analytics.
 */
package unnamed;

import android.util.Log;

class SearchErrorHandler implements Consumer<Throwable> {
    private final CursorConsumer presenter;

    SearchErrorHandler(CursorConsumer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("SearchPresenter", "call: ");
        Analytics.logError(throwable);
    }
}
