package unnamed;

/** Mosby-style MVP view: marker for the view side of a presenter (PresenterView in MvpDelegate). */
public interface MvpView {
}
