/*
 * View contract adding paired showProgress and hideProgress calls to BaseView.
 */
package unnamed;

public interface ProgressView extends BaseView {
    void showProgress();

    void hideProgress();
}
