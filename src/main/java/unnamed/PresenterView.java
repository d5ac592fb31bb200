package unnamed;

/**
 * Root type of the views that MvpDelegate attaches to their presenters.
 */
public interface PresenterView {
}
