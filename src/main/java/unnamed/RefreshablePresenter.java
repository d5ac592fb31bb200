package unnamed;

/**
 * A presenter whose screen reloads on demand; fromUser is true for a pull to refresh.
 */
public interface RefreshablePresenter<V extends BaseView> extends MvpPresenter<V> {
    void setRefreshing(boolean fromUser);
}
