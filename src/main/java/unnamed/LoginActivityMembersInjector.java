package unnamed;

import com.teltavik.reader.ui.user.login.LoginActivity;

public final class LoginActivityMembersInjector implements LS<LoginActivity> {

    /**
     * Assigns the given ImageLoader to the activity's imageLoader field.
     */
    public static void injectPresenter(LoginActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
