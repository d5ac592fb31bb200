package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Creates the presenter and attaches the view when the fragment's view exists; detaches it when the view goes. */
public class FragmentMvpDelegateImpl<V extends MvpView, P extends MvpPresenter<V>> implements FragmentMvpDelegate<V, P> {
    public final MvpDelegate<V, P> internalDelegate;

    public FragmentMvpDelegateImpl(PagingController<V, P> callback) {
        this.internalDelegate = new MvpDelegate<V, P>(callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        internalDelegate.initPresenter();
        internalDelegate.attachView();
    }

    @Override
    public void onDestroyView() {
        internalDelegate.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
