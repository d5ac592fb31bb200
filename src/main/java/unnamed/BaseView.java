package unnamed;

import android.content.Context;

/**
 * What every screen offers its presenter. The defaults do nothing for screens that show none of
 * these.
 */
public interface BaseView extends MvpView {
    Context getContext();

    default void showLanguageDialog() {
    }

    default void showMessage(int messageCode) {
    }

    default void onHidden() {
    }

    default void showDomainReady() {
    }
}
