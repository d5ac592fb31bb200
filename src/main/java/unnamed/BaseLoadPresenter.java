/*
 * Abstract presenter over a LoadView whose subclasses supply message, error and loading-dismissal
 * operations.
 */
package unnamed;

public abstract class BaseLoadPresenter<V extends LoadView> extends RxPresenter<V> {
    public abstract void showMessageRes(int resId);
    public abstract void showMessage(String content);
    public abstract void showError(String content);
    public abstract void hideLoading();
}
