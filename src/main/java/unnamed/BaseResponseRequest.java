package unnamed;

/*
 * BaseResponseRequest
 * Empty base class for request presenters.
 */
public abstract class BaseResponseRequest<V extends TagsBookView, RESP> extends ListPresenter<V, RESP> {

}
