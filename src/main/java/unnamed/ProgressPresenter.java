/*
 * An abstract RxPresenter for ProgressView screens that adds no members of its own.
 */
package unnamed;

public abstract class ProgressPresenter<V extends ProgressView> extends RxPresenter<V> {
}
