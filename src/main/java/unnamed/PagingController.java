package unnamed;

/** What MvpDelegate asks of its host (Mosby's delegate callback): the presenter, a new one, the view, and retention. */
public interface PagingController<V extends MvpView, P extends MvpPresenter<V>> {
    P getPrevious();

    P getNext();

    void setCurrent(P presenter);

    V getData();

    boolean hasNext();
}
