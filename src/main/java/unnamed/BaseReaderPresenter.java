/*
 * Abstract presenter base that adds a required data-loading hook to RxPresenter.
 */
package unnamed;

public abstract class BaseReaderPresenter<V extends BaseView> extends RxPresenter<V> {
    public abstract void loadData();
}
