package unnamed;

/**
 * Presenter of an MvpView.
 */
public interface MvpPresenter<V extends MvpView> extends ItemListener2<V> {
}
