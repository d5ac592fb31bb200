/*
 * View contract adding an error state with its cause and a return to content.
 */
package unnamed;

public interface ErrorView extends BaseView {
    void showError(Throwable cause);

    void showContent();
}
