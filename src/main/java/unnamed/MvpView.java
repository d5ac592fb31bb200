package unnamed;

/**
 * A view that a presenter drives.
 */
public interface MvpView extends PresenterView {
}
