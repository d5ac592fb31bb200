/*
 * Callbacks that mirror activity lifecycle and state-saving events, typed by an MvpView and its
 * MvpPresenter.
 */
package unnamed;

import android.os.Bundle;

public interface ViewDelegate<V extends MvpView, P extends MvpPresenter<V>> {
    Object getView();

    void onContentChanged();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onRestart();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void restoreState(Bundle bundle);
}
