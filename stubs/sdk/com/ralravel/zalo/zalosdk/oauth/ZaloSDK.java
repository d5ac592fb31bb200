// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Nobody signs in here: authenticate answers as a user who cancels, and nothing is ever
 * authenticated.
 */
public class ZaloSDK {
    public static final ZaloSDK Instance = new ZaloSDK();

    public void authenticate(Activity activity, LoginVia via, OAuthCompleteListener listener) {
        listener.onAuthenError(-1, "");
    }

    public void unauthenticate() {
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void isAuthenticate(ValidateOAuthCodeCallback callback) {
        callback.onValidateComplete(false, -1, 0L, "");
    }

    public void getProfile(Context context, ZaloOpenAPICallback callback, String[] fields) {
    }
}
