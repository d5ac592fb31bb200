package unnamed;

/**
 * Delegate for work with {@link Presenter} and {@link PagingController}.
 * This class manipulate to {@link Presenter} by using {@link PagingController}.
 *
 * @param <V> Type of {@link PresenterView}
 * @param <P> Type of {@link Presenter}
 */
public class MvpDelegate<V extends PresenterView, P extends Presenter<V>> {
    /**
     * Never null; the constructor rejects null.
     */
    public PagingController<V, P> callback;

    public MvpDelegate(PagingController<V, P> callback) {
        if (callback == null) {
            throw new NullPointerException("MvpDelegateCallback is null!");
        }
        this.callback = callback;
    }

    /**
     * getPresenter2 throws when getPrevious returns null, so attach and detach need a presenter in
     * place.
     */
    public void attachView() {
        getPresenter2().onItemChanged(callback.getData());
    }

    /**
     * Prefers getPrevious and falls back to getNext; if both are null it throws instead of storing
     * anything.
     */
    @SuppressWarnings("unchecked")
    public void initPresenter() {
        P presenter = callback.getPrevious();
        if (presenter == null) {
            presenter = callback.getNext();
        }
        if (presenter == null) {
            throw new NullPointerException("Presenter is null! Do you return null in createPresenter()?");
        }
        ((PagingController) callback).setCurrent(presenter);
    }

    public final P getPresenter2() {
        P presenter = callback.getPrevious();
        if (presenter == null) {
            throw new NullPointerException("Presenter returned from getPresenter() is null");
        } else {
            return presenter;
        }
    }

    public void detachView() {
        getPresenter2().onEnabledChanged(callback.hasNext());
    }
}
