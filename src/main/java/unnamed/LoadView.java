package unnamed;

/**
 * A screen driven by a BaseLoadPresenter.
 */
public interface LoadView extends BaseView {
}
