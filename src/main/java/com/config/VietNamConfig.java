/*
 * Maps numeric ids to this region's payment handlers and to the Zalo login singleton, and forwards
 * application start-up and activity attachment to that singleton.
 */
package com.config;

import android.app.Activity;
import android.app.Application;

import unnamed.AdEventListener;
import unnamed.ZaloLoginManager;
import unnamed.PayController;
import unnamed.PaymentHandler;
import unnamed.VtcPayHandler;
import unnamed.RegionConfig;
import unnamed.SocialLogin;
import unnamed.UPayHandler;

/**
 * Vietnam's payment kits: 3 MoMo/carrier (PaymentHandler), 4 VTC Pay (VtcPayHandler), 7 UPay;
 * and its login: 5 Zalo (ZaloLoginManager).
 * Made by ConfigManager through its no-arg constructor.
 */
public class VietNamConfig implements RegionConfig {

    @Override
    public PayController createKit(int kitId) {
        // Each call builds a fresh handler. Any id other than 3, 4 or 7 yields null, which matches
        // the ids isSupported accepts.
        switch (kitId) {
            case 3:
                return new PaymentHandler();
            case 4:
                return new VtcPayHandler();
            case 7:
                return new UPayHandler();
            default:
                return null;
        }
    }

    @Override
    public SocialLogin getProvider(int providerId) {
        // Returns the shared instance rather than a new one; every other id gives null.
        return providerId == 5 ? ZaloLoginManager.getInstance() : null;
    }

    @Override
    public boolean isKitEnabledInternal(int kitId) {
        // Only login id 5 counts here, while isSupported covers only the payment ids, so the two
        // sets don't overlap.
        return kitId == 5;
    }

    @Override
    public boolean isSupported(int kitId) {
        return kitId == 3 || kitId == 4 || kitId == 7;
    }

    @Override
    public void init(Application app) {
        ZaloLoginManager.getInstance().initialize(app);
    }

    @Override
    public void dispatchActivity(Activity activity, AdEventListener adEventListener, Object args) {
        ZaloLoginManager.getInstance().attach(activity, adEventListener, args);
    }
}
