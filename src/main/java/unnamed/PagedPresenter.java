/*
 * Presenter base that subclasses complete with page-change and refresh handling.
 */
package unnamed;

public abstract class PagedPresenter<V extends ContentView> extends RxPresenter<V> {

    public abstract void onPageChanged(int page);

    public abstract void refresh();
}
