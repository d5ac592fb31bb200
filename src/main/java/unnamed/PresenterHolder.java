/*
 * Declares one method for each fragment lifecycle callback, so an implementation can forward any
 * of them to a presenter; the interface imposes no call order or state of its own.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Fragment lifecycle callbacks that drive a fragment's presenter.
 */
public interface PresenterHolder<V extends MvpView, P extends Presenter<V>> {
    void onActivityCreated(Bundle savedInstanceState);

    void onAttach(Activity activity);

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onDestroyView();

    void onDetach();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();

    /**
     * The saved state is null when the fragment is created for the first time.
     */
    void onViewCreated(View view, Bundle savedInstanceState);
}
