package unnamed;

/**
 * Presenter side of the delegate: the view is attached once it exists and detached when it goes,
 * with true while the presenter is kept across a configuration change.
 */
public interface Presenter<V extends PresenterView> {
    void onItemChanged(V view);

    void onEnabledChanged(boolean retained);
}
