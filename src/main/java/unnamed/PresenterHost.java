package unnamed;

/*
 * PresenterHost
 * Gives access to a presenter and the view it works with.
 */
public interface PresenterHost<V extends BaseView, P extends BasePresenter<V>> {
    void setPresenter(P presenter);

    P getPresenter();

    V getMvpView();

    boolean isPresenterRetained();

    P createPresenter();
}
