/*
 * Callbacks a result-list screen implements to show book results, a loading state, errors and an
 * empty list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * result list view
 */
public interface ContentView extends BaseView {

    void showResults(ArrayList<BookInfo> results);

    void setLoading(boolean pullToRefresh);

    void showError(final Throwable e, boolean pullToRefresh);

    void showEmptyState();
}
