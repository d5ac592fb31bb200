/*
 * Abstract presenter for book shelf views; subclasses supply the hooks for bound data, the loading
 * and refreshing indicators, and the empty state.
 */
package unnamed;

public abstract class PagedView<V extends BookShelfView> extends RxPresenter<V> {
    public abstract void bindState(ShelfBook showcase);

    public abstract void showLoading(boolean show);

    public abstract void showRefreshing(boolean show);

    public abstract void showEmpty();
}
