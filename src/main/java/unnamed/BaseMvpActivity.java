/*
 * Ties an activity's lifecycle to its presenter. The presenter is built in onCreate and given the
 * activity itself as its view, and that link is dropped in onDestroy.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that creates its presenter in onCreate, attaches itself as the view and detaches in
 * onDestroy.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity implements PresenterHost<V, P> {
    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is null until this runs, so getPresenter returns null before onCreate.
        presenter = createPresenter();
        presenter.attach(getMvpView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false clears the presenter's weak view reference, so its later view lookups
        // return null.
        presenter.setUserVisible(false);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        // The cast is unchecked; a subclass that does not implement V only fails where the result
        // is used as V.
        return (V) this;
    }

    @Override
    public boolean isPresenterRetained() {
        return false;
    }
}
