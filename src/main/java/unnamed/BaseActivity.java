/*
 * Base class for the app's screens. It gives them a locale-wrapped context, and in onCreate it
 * sets the layout, binds views, registers with the event bus and logs each lifecycle step under a
 * screen label. On a language change event it restarts itself. onCreate calls onPreInit after
 * super.onCreate, then inflates the layout and binds views, and calls the subclass's initViews
 * only after ButterKnife has bound the fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.teltavik.reader.eventbus.Subscriber;
import com.teltavik.reader.ui.user.lang.SelectLanguageDialog;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public abstract class BaseActivity<V extends BaseView, P extends RxPresenter<V>> extends BaseMvpActivity<V, P> implements BaseView
{
    /**
     * Presenter used when a subclass does not override createPresenter; it adds nothing to
     * RxPresenter.
     */
    private static class EmptyPresenter extends RxPresenter
    {
        public EmptyPresenter() {
        }
    }

    public BaseActivity() {
    }

    /**
     * Asks the presenter to load a domain only while RetrofitUrlManager reports no global domain.
     */
    public void checkGlobalDomain() {
        if (RetrofitUrlManager.getInstance().getGlobalDomain() == null) {
            getPresenter().loadDomain();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtils.wrapContext(context));
        LocaleUtils.applyLanguage(this);
    }

    @Override
    public P createPresenter() {
        // Unchecked cast of a raw RxPresenter, so a subclass whose P has more methods must
        // override this to get a real presenter.
        return (P) new EmptyPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Oreo activity fix
        if (Build.VERSION.SDK_INT == 26 && DisplayUtils.isTranslucentOrFloating(this)) {
            DisplayUtils.fixOrientation(this);
        }
        // Any exception from the no-title request is caught, so onCreate goes on to super.onCreate
        // either way.
        try {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        onPreInit();
        // Registration comes before initViews, so the activity can receive tagged events as soon
        // as its views are set up.
        EventBus.getDefault().register(this);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        Analytics.getInstance().logScreen(this, "enter");
        initViews();
        checkGlobalDomain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate, so no event reaches this activity after destroy.
        EventBus.getDefault().unregister(this);
        Analytics.getInstance().logScreen(this, "exit");
    }

    public void onLanguageChange(String language) {
        // Relaunches with the same intent and no transition animation, so attachBaseContext runs
        // again with the new language.
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Receives only events posted with the tag language_change.
     */
    @Subscriber(tag = "language_change")
    public void onLanguageChangeEvent(String language) {
        onLanguageChange(language);
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getInstance().logScreen(this, "pause");
    }

    public void onPreInit() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logScreen(this, "resume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance().logScreen(this, "start");
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.getInstance().logScreen(this, "stop");
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same condition as in onCreate: on API 26 a translucent or floating activity drops
        // orientation requests.
        if (Build.VERSION.SDK_INT != 26 || !DisplayUtils.isTranslucentOrFloating(this)) {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void showLanguageDialog() {
        new SelectLanguageDialog().showNow(getSupportFragmentManager(), "selectLanguage");
    }

    public abstract int getLayoutResId();

    public abstract void initViews();
}
