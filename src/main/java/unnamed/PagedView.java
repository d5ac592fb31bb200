package unnamed;

/**
 * Subclasses supply state binding and the loading, refreshing and empty displays.
 */
public abstract class PagedView<V extends ReaderView2> extends DomainPresenter2<V> {
    public abstract void bindState(BookInfo3 showcase);

    public abstract void showLoading(boolean show);

    public abstract void showRefreshing(boolean show);

    public abstract void showEmpty();
}
