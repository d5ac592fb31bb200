package unnamed;

import android.app.Activity;
import android.app.Application;

import com.config.VietNamConfig;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.CfgInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Resolves payment controllers and login providers by kit id and keeps the
 * user's coin balance in sync with the backend API.
 *
 * <p>Ids that are not handled here are passed on to the config class loaded
 * by name ({@link #CONFIG_CLASS_NAME}), or to {@link DefaultRegionConfig}
 * when that class is not available.</p>
 *
 * @see SocialLogin
 * @see PayController
 */
public final class ConfigManager implements RegionConfig {
    /**
     * Taken from the class literal, so the name follows that class if it is renamed.
     */
    public static final String CONFIG_CLASS_NAME = VietNamConfig.class.getCanonicalName();

    /**
     * Created eagerly when the class loads, so the delegate lookup in the constructor runs once.
     */
    public static ConfigManager instance = new ConfigManager();
    /**
     * Null until init(Application). syncCoins and requestCoins dereference it, so they must only
     * be called after init.
     */
    public ApiService apiService;

    public RegionConfig delegate;

    // Ids of the login providers handled by this class
    public static final int[] kitIds = {2, 3, 4, 6};

    public ConfigManager() {
        // Every id without its own case in the switches below goes to the delegate, so the
        // delegate must be set here in both branches.
        if (AppInfo.isClassAvailable(CONFIG_CLASS_NAME)) {
            delegate = (RegionConfig) AppInfo.invokeStatic(CONFIG_CLASS_NAME, null);
        } else {
            // DefaultRegionConfig receives this manager while the constructor is still running,
            // when delegate is not yet assigned.
            delegate = new DefaultRegionConfig(this);
        }
    }

    /**
     * Returns the singleton instance of this config manager.
     *
     * @return the shared instance
     */
    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Returns the payment controller for the given kit ID.
     *
     * @param kitId the identifier of the kit
     * @return the controller, or {@code null} for id 2
     */
    @Override
    public PayController createKit(int kitId) {
        // Id 1 gives a new PayManager on each call. Id 2 gives null, so callers must check the
        // result.
        switch (kitId) {
            case 1:
                return new PayManager();
            case 2:
                return null;
            default:
                return delegate.createKit(kitId);
        }
    }

    @Override
    public SocialLogin getProvider(int providerId) {
        // Ids 2, 3, 4 and 6 return shared instances. Every other id is resolved by the delegate.
        switch (providerId) {
            case 2:
                return FacebookLoginManager.getInstance();
            case 3:
                return GoogleAuthManager.getInstance();
            case 4:
                return TwitterLoginManager.getInstance();
            case 6:
                return AccountKitLoginManager.getInstance();
            default:
                return delegate.getProvider(providerId);
        }
    }

    @Override
    public boolean isKitEnabledInternal(int kitId) {
        // Keep these ids in step with getProvider and kitIds. init and dispatchActivity call
        // getProvider(id) on each id that returns true here.
        switch (kitId) {
            case 2:
            case 3:
            case 4:
            case 6:
                return true;
            default:
                return delegate.isKitEnabledInternal(kitId);
        }
    }

    @Override
    public boolean isSupported(int kitId) {
        // Id 2 is reported unsupported, which matches createKit returning null for it.
        switch (kitId) {
            case 1:
                return true;
            case 2:
                return false;
            default:
                return delegate.isSupported(kitId);
        }
    }

    @Override
    public void init(Application app) {
        AppComponent systemComponent = (AppComponent) ServiceLocator.getSystemComponent(app);
        apiService = systemComponent.getApiService();

        // Every id in kitIds is enabled here, so each built-in provider is initialised before the
        // delegate.
        for (int kitId : kitIds) {
            if (isKitEnabledInternal(kitId))
                getProvider(kitId).initialize(app);
        }
        delegate.init(app);
    }

    @Override
    public void dispatchActivity(Activity activity, AdEventListener adEventListener, Object args) {
        for (int kitId : kitIds) {
            if (isKitEnabledInternal(kitId))
                getProvider(kitId).attach(activity, adEventListener, args);
        }
        // The delegate receives the activity after all built-in providers.
        delegate.dispatchActivity(activity, adEventListener, args);
    }

    /**
     * Synchronises the coin balance from the backend API and updates the local
     * profile.  If a callback is provided it will be executed after the profile
     * has been saved.
     *
     * @param callback optional callback to run after coins are synced, or
     *                 {@code null}
     */
    public void syncCoins(Runnable callback) {
        // When not logged in, this returns without running the callback, unlike requestCoins,
        // which passes null.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        // The response writes its balance into this same profile object.
        final CfgInfo.Req cfgInfoReq = new CfgInfo.Req(profile.getUserId());

        apiService
                .getCfgInfo(cfgInfoReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoinsSyncSubscriber(this, profile, callback), new ErrorLogSubscriber(this));
    }

    /**
     * Fetches the current coin balance from the backend, updates the local
     * profile and then passes the response to the callback.
     *
     * @param callback receives the config response, or {@code null} if not
     *                 logged in
     */
    public void requestCoins(ConfigCallback callback) {
        // The callback gets null only here. For a status other than 1, or on an error, it is never
        // called.
        if (!SessionManager.getInstance().isLoggedIn()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        final CfgInfo.Req cfgInfoReq = new CfgInfo.Req(profile.getUserId());

        apiService
                .getCfgInfo(cfgInfoReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Only status 1 reaches the callback, and it gets the response after the
                    // profile is saved.
                    if (resp.status == 1) {
                        // Update coins in profile
                        profile.setCoins(resp.coins);
                        SessionManager.getInstance().saveProfile(profile);
                        if (callback != null) {
                            callback.onResult(resp);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Callback interface for asynchronous coin balance retrieval.
     */
    public interface ConfigCallback {
        /**
         * Invoked with the config response, or {@code null} if the user is
         * not logged in.
         *
         * @param resp the server response containing the coin balance, or
         *             {@code null}
         */
        void onResult(CfgInfo.Resp resp);
    }
}
