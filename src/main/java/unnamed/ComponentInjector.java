package unnamed;

import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;
import com.teltavik.reader.ui.pays.PayActivity;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.profile.UserFragment;
import com.teltavik.reader.ui.user.signup.SignupActivity;

/**
 * Java picks an inject overload by the argument's static type. A subclass passed as one of these
 * types gets only that type's injection.
 */
public interface ComponentInjector extends AppComponent {
    void inject(SignUpPresenter actions);

    void inject(DetailsFragment detailsFragment);

    void inject(MainActivity mainActivity);

    void inject(MainTabsActivity layout);

    void inject(ChoosePayTypeActivity layout);

    void inject(PayActivity layout);

    void inject(LoginActivity layout);

    void inject(UserFragment layout);

    void inject(SignupActivity signupActivity);

    void inject(CursorOwner actions);

    void inject(ViewModule actions);

    void inject(ServiceModule actions);
}
