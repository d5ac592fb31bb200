package com.teltavik.reader;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import com.teltavik.source.utils.DeviceUtils;

import org.litepal.LitePal;

import unnamed.Analytics;
import unnamed.DaggerAppComponent;
import unnamed.AppLogger;
import unnamed.AttributionListener;
import unnamed.Crashlytics;
import unnamed.ComponentInjector;
import unnamed.LoginManager;
import unnamed.NetworkModule;
import unnamed.SessionManager;

/**
 * The application: sets up the database and the component that screens reach through
 * getSystemService("component"), and holds the install's attributed book id that the main tabs observe.
 */
public class App extends Application {
    /**
     * Set once the main tabs have started; the splash then goes straight to them.
     */
    public static boolean started;
    public static App instance;
    /** The setting that holds AppsFlyer's dev key; empty by default, so nothing is sent. */
    public static final String APPSFLYER_KEY_PROPERTY = "reader.appsFlyerKey";

    public final Messages messages = new Messages();
    public ComponentInjector component;

    public static Context getAppContext() {
        return instance;
    }

    public Messages getMessages() {
        return messages;
    }

    public static Messages getMessages(App app) {
        return app.getMessages();
    }

    /** The book id of the install's attribution, as AppsFlyer reports it. */
    public static class Messages extends MutableLiveData<String> {
        public void publish(String bookId) {
            postValue(bookId);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppLogger.with(this, new Crashlytics());
        LitePal.initialize(this);
        // Firebase set-up for push registration; this build has no google-services file, so the
        // options name this app only.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:" + getPackageName())
                    .setApiKey("none")
                    .setProjectId("reader")
                    .build());
        }
        // The Facebook kit, as its init provider sets it up (app id and settings in the manifest);
        // its background tasks are calls to Facebook's servers and are not run, its events not sent.
        FacebookSdk.setExecutor(task -> { });
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        FacebookSdk.sdkInitialize(this);
        AppsFlyerLib.getInstance().init(System.getProperty(APPSFLYER_KEY_PROPERTY, ""), new AttributionListener(this), this);
        AppsFlyerLib.getInstance().startTracking(this);
        DeviceUtils.getInstance().initContext(this);
        Analytics.getInstance().init(this);
        SessionManager.getInstance().init(this);
        component = DaggerAppComponent.builder().networkModule(new NetworkModule(this)).build();
        LoginManager.getInstance().initialize(this);
    }

    @Override
    public Object getSystemService(String name) {
        if ("component".equals(name)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
