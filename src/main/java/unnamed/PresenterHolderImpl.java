/*
 * Wraps an MvpDelegate built from the paging controller and uses it in exactly two callbacks: view
 * creation initialises the presenter and then attaches the view, and view destruction detaches it.
 * Every other lifecycle callback is empty, so saved state, pause and resume never reach the
 * presenter.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Creates and attaches the presenter when the fragment's view is created, and detaches it when the
 * view is destroyed.
 */
public class PresenterHolderImpl<V extends MvpView, P extends Presenter<V>> implements PresenterHolder<V, P> {
    /**
     * Created once in the constructor and reused for every view creation and destruction of the
     * fragment.
     */
    public final MvpDelegate<V, P> delegate;

    public PresenterHolderImpl(PagingController<V, P> callback) {
        this.delegate = new MvpDelegate<>(callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialisation comes before attaching on every view creation.
        delegate.initPresenter();
        delegate.attachView();
    }

    @Override
    public void onDestroyView() {
        delegate.detachView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
