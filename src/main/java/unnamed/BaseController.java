/*
 * Abstract base that only binds RxPresenter's view type to a subtype of TaskView and adds no
 * members.
 */
package unnamed;

public abstract class BaseController<V extends TaskView>
        extends RxPresenter<V> {
}
