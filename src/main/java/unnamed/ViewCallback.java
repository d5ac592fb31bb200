package unnamed;

/**
 * View contract adding show and hide loading calls to BaseView.
 */
public interface ViewCallback extends BaseView {

    void showLoading();

    void hideLoading();
}
