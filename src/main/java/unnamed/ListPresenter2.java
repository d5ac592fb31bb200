package unnamed;

/**
 * Adds no members; it only narrows the view type to ProgressView.
 */
public abstract class ListPresenter2<V extends ProgressView> extends DomainPresenter2<V> {
}
