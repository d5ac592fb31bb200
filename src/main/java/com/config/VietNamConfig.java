package com.config;

import android.app.Activity;
import android.app.Application;

import unnamed.AdEventListener;
import unnamed.DefaultRegionConfig;
import unnamed.LoginManager2;
import unnamed.SocialLogin;

/**
 * Region config that ConfigManager loads by name: it adds the Zalo login (kit 5) and leaves every
 * other id to the defaults.
 */
public class VietNamConfig extends DefaultRegionConfig {

    /**
     * Created by name from ConfigManager's constructor, before the manager itself is assigned.
     */
    public VietNamConfig() {
        super(null);
    }

    @Override
    public SocialLogin getProvider(int providerId) {
        return providerId == 5 ? LoginManager2.getInstance() : super.getProvider(providerId);
    }

    @Override
    public boolean isKitEnabledInternal(int kitId) {
        return kitId == 5 || super.isKitEnabledInternal(kitId);
    }

    @Override
    public void init(Application app) {
        LoginManager2.getInstance().init(app);
    }

    @Override
    public void dispatchActivity(Activity activity, AdEventListener adEventListener, Object args) {
        LoginManager2.getInstance().attach(activity, adEventListener, args);
    }
}
