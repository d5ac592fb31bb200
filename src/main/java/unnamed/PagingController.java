package unnamed;

/**
 * What MvpDelegate asks of its host: the current presenter (getPrevious), a new one (getNext),
 * storing it (setCurrent), the view (getData) and whether the presenter is retained (hasNext).
 */
public interface PagingController<V extends PresenterView, P extends Presenter<V>> {
    P getPrevious();

    P getNext();

    void setCurrent(P presenter);

    V getData();

    boolean hasNext();
}
