package unnamed;

/**
 * Base request presenter
 */
public abstract class BaseRequestPresenter<V extends RequestView, RESP> extends ListPresenter<V, RESP> {

}
