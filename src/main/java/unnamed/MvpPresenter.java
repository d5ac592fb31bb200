package unnamed;

/**
 * Presenter of an MvpView.
 */
public interface MvpPresenter<V extends MvpView> extends Presenter<V> {
}
