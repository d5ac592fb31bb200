package unnamed;

/** Mosby-style MVP presenter (ItemListener2 in MvpDelegate): the view is attached and detached by the delegates. */
public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView(boolean retainInstance);
}
