package unnamed;

/**
 * A presenter that loads its screen's data on demand; pullToRefresh is true for a reload the user
 * asked for.
 */
public abstract class StateListenerBase<V extends BaseView> extends RxPresenter<V> {
    public abstract void setEnabled(boolean pullToRefresh);
}
