package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.user.login.LoginActivity;

public final class LoginActivityMembersInjector implements LS<LoginActivity> {

    /**
     * Assigns the given Picasso to the activity's imageLoader field.
     */
    public static void injectPresenter(LoginActivity instance, Picasso imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
