/*
 * Builds the app's object graph from a single NetworkModule and hands its objects to screens and
 * presenters. The Builder collects the module, build checks it and constructs the component, and
 * initialize turns each factory into a provider field that the getters and inject methods then
 * read. The OkHttpClient provider feeds both the image loader and BookRepository factories, while
 * the ApiService and Dao factories take only the module. Each public inject overload forwards to a
 * matching final helper, which sets one field on the target through a static injector class and
 * returns that same target.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.details.DetailsFragment;
import com.teltavik.reader.ui.main.MainActivity;
import com.teltavik.reader.ui.main.MainTabsActivity;
import com.teltavik.reader.ui.pays.ChoosePayTypeActivity;
import com.teltavik.reader.ui.pays.PayActivity;
import com.teltavik.reader.ui.user.login.LoginActivity;
import com.teltavik.reader.ui.user.profile.UserFragment;
import com.teltavik.reader.ui.user.signup.SignupActivity;

import okhttp3.OkHttpClient;

/**
 * Field names do not match their types: apiService holds the Picasso, userService the
 * ApiService, and analyticsProvider the Dao.
 */
public final class DaggerAppComponent implements ComponentInjector {
    public Provider<Dao> analyticsProvider;
    public Provider<OkHttpClient> okHttpClient;
    public Provider<BookRepository> dataSource;
    public Provider<ApiService> userService;
    public Provider<Picasso> apiService;

    public static final class Builder {
        /**
         * Holds the module passed to networkModule; it stays null if that method is never called.
         */
        public NetworkModule appModule;

        public Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            Checks.checkNotNull(networkModule);
            this.appModule = networkModule;
            return this;
        }

        /**
         * networkModule must be called first. build passes the module to checkSet before
         * constructing the component.
         */
        public ComponentInjector build() {
            Checks.checkSet(this.appModule, NetworkModule.class);
            return new DaggerAppComponent(this.appModule);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All provider fields are assigned here, before the constructor returns, so the getters and
     * inject methods never find them unset.
     */
    public DaggerAppComponent(NetworkModule networkModule) {
        initialize(networkModule);
    }

    /**
     * okHttpClient must be assigned first, because the Picasso and BookRepository factories take
     * it as an argument. Moving it later would hand them null.
     */
    public final void initialize(NetworkModule networkModule) {
        this.okHttpClient = ScopedProvider.of(OkHttpClientProvider.create(networkModule));
        this.apiService = ScopedProvider.of(ApiServiceFactory.create(networkModule, this.okHttpClient));
        this.dataSource = ScopedProvider.of(DataSourceFactory.create(networkModule, this.okHttpClient));
        // These two factories take only the module, so their place after okHttpClient makes no
        // difference.
        this.userService = ScopedProvider.of(ProvidesFactory.create(networkModule));
        this.analyticsProvider = ScopedProvider.of(DaoFactory.create(networkModule));
    }

    @Override
    public Picasso getImageLoader() {
        // apiService is the Picasso provider, backed by ApiServiceFactory, which also reads the
        // okHttpClient provider.
        return this.apiService.get();
    }

    @Override
    public BookRepository getDataSource() {
        // Backed by DataSourceFactory, which takes its client from the okHttpClient provider when
        // it builds the repository.
        return this.dataSource.get();
    }

    @Override
    public ApiService getApiService() {
        // userService is the ApiService provider, backed by ProvidesFactory.
        return this.userService.get();
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ViewModule viewModule) {
        // ViewModule receives the Picasso through ListenerBinder.setCallback.
        injectViewModule(viewModule);
    }

    @Override
    public void inject(SignUpPresenter signUpPresenter) {
        injectSignUpPresenter(signUpPresenter);
    }

    /**
     * Nothing is injected into ChoosePayTypeActivity.
     */
    @Override
    public void inject(ChoosePayTypeActivity choosePayTypeActivity) {
    }

    /**
     * Every member injector except CursorConsumer's receives the Picasso.
     */
    public final ViewModule injectViewModule(ViewModule viewModule) {
        ListenerBinder.setCallback(viewModule, this.apiService.get());
        return viewModule;
    }

    public final LoginActivity injectLoginActivity(LoginActivity loginActivity) {
        // The value passed to injectPresenter is the Picasso instance taken from apiService.
        LoginActivityMembersInjector.injectPresenter(loginActivity, this.apiService.get());
        return loginActivity;
    }

    public final SignUpPresenter injectSignUpPresenter(SignUpPresenter signUpPresenter) {
        SourceBinder.bindSource(signUpPresenter, this.apiService.get());
        return signUpPresenter;
    }

    /**
     * Nothing is injected into ServiceModule.
     */
    @Override
    public void inject(ServiceModule serviceModule) {
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(PayActivity payActivity) {
        injectPayActivity(payActivity);
    }

    public final MainActivity injectMainActivity(MainActivity mainActivity) {
        // The helper is called injectDispatcher, but what MainActivity receives is the Picasso, as
        // with the other targets.
        MainActivityInjector.injectDispatcher(mainActivity, this.apiService.get());
        return mainActivity;
    }

    @Override
    public void inject(DetailsFragment detailsFragment) {
        injectDetailsFragment(detailsFragment);
    }

    public final DetailsFragment injectDetailsFragment(DetailsFragment detailsFragment) {
        DetailsFragmentInjector.injectPresenter(detailsFragment, this.apiService.get());
        return detailsFragment;
    }

    @Override
    public void inject(CursorConsumer cursorConsumer) {
        injectCursorConsumer(cursorConsumer);
    }

    public final PayActivity injectPayActivity(PayActivity payActivity) {
        PayActivityInjector.injectPresenter(payActivity, this.apiService.get());
        return payActivity;
    }

    @Override
    public void inject(UserFragment userFragment) {
        injectUserFragment(userFragment);
    }

    public final UserFragment injectUserFragment(UserFragment userFragment) {
        UserFragmentInjector.injectPresenter(userFragment, this.apiService.get());
        return userFragment;
    }

    /**
     * Only CursorConsumer receives the Dao.
     */
    public final CursorConsumer injectCursorConsumer(CursorConsumer cursorConsumer) {
        // The Dao comes from analyticsProvider, backed by DaoFactory and NetworkModule.provideDao.
        CallbackInjector.injectCallback(cursorConsumer, this.analyticsProvider.get());
        return cursorConsumer;
    }

    @Override
    public void inject(MainTabsActivity mainTabsActivity) {
        injectMainTabsActivity(mainTabsActivity);
    }

    public final MainTabsActivity injectMainTabsActivity(MainTabsActivity mainTabsActivity) {
        MainTabsInjector.injectPresenter(mainTabsActivity, this.apiService.get());
        return mainTabsActivity;
    }

    @Override
    public void inject(SignupActivity signupActivity) {
        injectSignupActivity(signupActivity);
    }

    public final SignupActivity injectSignupActivity(SignupActivity signupActivity) {
        // SignupActivity receives its Picasso through injectSession.
        SignupMembersInjector.injectSession(signupActivity, this.apiService.get());
        return signupActivity;
    }
}
